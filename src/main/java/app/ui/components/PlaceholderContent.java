/*
 * Calls GuestUiUtils.ProgressHeader with the size and kind captured at construction, using the
 * composer handed to invoke.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.guest.ui.GuestUiUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PlaceholderContent implements Function2 {
    public final float size;
    public final String kind;
    public final int index;

    /**
     * index is not a position: invoke passes it on as the ProgressHeader flags value.
     */
    public PlaceholderContent(float size, String kind, int index) {
        this.size = size;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).intValue();
        // The composer's flag argument is ignored. The stored flags are passed with bit 0 set.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        // size and kind go through unchanged, in the order they were stored.
        GuestUiUtils.ProgressHeader(this.size, this.kind, $composer, updated);
        return Unit.INSTANCE;
    }
}
