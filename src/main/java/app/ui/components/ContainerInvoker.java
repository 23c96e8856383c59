/*
 * Holds a modifier, three floats, a content lambda and a flag value, and replays them into
 * DialSliderKt.dialSlider whenever it is called with a Composer and an Integer. The fields are
 * fixed at construction, so the composer is the only argument that can differ between calls.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Re-runs dialSlider with the captured arguments. changedArg is only cast.
 */
public final class ContainerInvoker implements Function2 {
    public final Modifier modifier;
    public final float width;
    public final float height;
    public final float spacing;
    public final Function2 content;
    /**
     * Flag bits captured at construction. invoke derives its flags from this value and never from
     * the changedArg it is given.
     */
    public final int changed;

    public ContainerInvoker(Modifier modifier, float width, float height, float spacing, Function2 content,
            int changed) {
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.spacing = spacing;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg that is not a Composer fails here with ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before remapping, e.g. changed 0 becomes 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        float spacing = this.spacing;
        Function2 content = this.content;
        DialSliderKt.dialSlider(modifier, width, this.height, spacing, content, composer, flags);
        return Unit.INSTANCE;
    }
}
