/*
 * Replays a ScreenHeader call when the composition restarts this scope. It reuses the captured
 * modifier, label, colour, optional action, tap callback, nullable Float value and Function3
 * argument.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.components.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SliderContent implements Function2 {
    public final Function0 onTap;
    public final String label;
    public final Integer action;
    public final long color;
    public final Modifier modifier;
    public final Float imageId;
    public final int aspectKind;
    public final Function3 shape;
    public final int index;

    /**
     * index and aspectKind are stored in this order, but ScreenHeader receives aspectKind last,
     * after the composer and flags.
     */
    public SliderContent(Modifier modifier, String label, long color, Integer action, Function0 onTap, Float imageId, Function3 shape, int index, int aspectKind) {
        this.modifier = modifier;
        this.label = label;
        this.color = color;
        this.action = action;
        this.onTap = onTap;
        this.imageId = imageId;
        this.shape = shape;
        this.index = index;
        this.aspectKind = aspectKind;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is set before updateChangedFlags; for example, index 4 becomes 5. The result goes
        // in the flags position right after the composer.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);

        Integer action = this.action;
        Function3 shape = this.shape;
        // Despite the local name, the value passed last is aspectKind, while the imageId field, a
        // nullable Float, goes in the sixth position.
        int imageId = this.aspectKind;
        AppHelpers.ScreenHeader(this.modifier, this.label, this.color, action, this.onTap, this.imageId, shape, $composer, updated, imageId);
        return Unit.INSTANCE;
    }
}
