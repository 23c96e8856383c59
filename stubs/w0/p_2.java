// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (minified name): a is the real coordinates.
package w0;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class p_2 {
    public final LayoutCoordinates a;

    public p_2(LayoutCoordinates coordinates) {
        this.a = coordinates;
    }
}
