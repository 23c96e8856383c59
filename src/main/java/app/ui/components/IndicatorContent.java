/*
 * Stores the arguments of a ScreenBackground call so the composition can restart it. invoke calls
 * ScreenBackground again with the stored modifier, the long value and kind, plus the given
 * Composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IndicatorContent implements Function2 {
    public final int kind;
    public final long aspectRatio;
    public final int index;
    public final Modifier modifier;

    public IndicatorContent(Modifier modifier, long aspectRatio, int kind, int index) {
        this.modifier = modifier;
        this.aspectRatio = aspectRatio;
        this.kind = kind;
        this.index = index;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).intValue();
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        // The flags come from index with bit 0 set, passed after the composer. The Integer given
        // to invoke is read and discarded.
        AppComposeKt.ScreenBackground(this.modifier, this.aspectRatio, this.kind, $composer, updated);
        return Unit.INSTANCE;
    }
}
