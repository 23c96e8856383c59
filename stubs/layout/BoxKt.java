// Stand-in for androidx.compose.foundation.layout.BoxKt (invented name); e is maybeCachedBoxMeasurePolicy (w.o_2.e).
package layout;

import androidx.compose.ui.Alignment;

public final class BoxKt {
    private BoxKt() {
    }

    public static w0.H e(Alignment alignment, boolean propagateMinConstraints) {
        return w.o_2.e(alignment, propagateMinConstraints);
    }
}
