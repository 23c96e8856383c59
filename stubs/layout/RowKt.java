// Stand-in for androidx.compose.foundation.layout.RowKt (invented name); a is rowMeasurePolicy (w.P_2.a).
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowKt {
    private RowKt() {
    }

    public static w.Q_2 a(androidx.compose.foundation.layout.Arrangement.Horizontal horizontalArrangement,
            Alignment.Vertical verticalAlignment, Composer composer, int changed) {
        return w.P_2.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
