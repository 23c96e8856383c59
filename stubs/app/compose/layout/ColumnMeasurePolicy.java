// Stand-in for androidx.compose.foundation.layout.ColumnKt (invented name); rememberMeasurePolicy is
// columnMeasurePolicy (w.s_2.a).
package app.compose.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnMeasurePolicy {
    private ColumnMeasurePolicy() {
    }

    public static w.u_2 rememberMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return w.s_2.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
