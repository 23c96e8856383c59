// Stand-in for androidx.constraintlayout.compose.DimensionDescription (minified name): a is the real
// description (Dimension.fillToConstraints is "spread").
package Y0;

import androidx.constraintlayout.compose.DimensionDescription;

public final class l_2 {
    public final DimensionDescription a;

    public l_2(String value) {
        this.a = new DimensionDescription(value);
    }
}
