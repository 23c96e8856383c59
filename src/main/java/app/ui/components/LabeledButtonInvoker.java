/*
 * Captures the arguments for AppHelpers.AppButton, from the modifier and click handler through the
 * colours, size and line limit, and passes them back each time invoke runs with a Composer. The
 * two int fields carry flag values. Each instance therefore repeats the same call, with only the
 * composer swapped in.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.components.AppHelpers;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Re-runs LabeledButton with the captured arguments. changedArg is only cast.
 */
public final class LabeledButtonInvoker implements Function2 {
    public final Modifier modifier;
    public final Function0 onClick;
    public final String text;
    public final long background;
    public final long contentColor;
    public final boolean enabled;
    public final float size;
    public final int maxLines;
    /**
     * Input to the flags computed in invoke. The changedArg passed to invoke plays no part in
     * them.
     */
    public final int changed;
    public final int changedMask;

    public LabeledButtonInvoker(Modifier modifier, Function0 onClick, String text, long background, long contentColor,
            boolean enabled, float size, int maxLines, int changed, int changedMask) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.text = text;
        this.background = background;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.size = size;
        this.maxLines = maxLines;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Only changed gets bit 0 forced on, e.g. 8 becomes 9. changedMask is passed as captured.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        int maxLines = this.maxLines;
        int changedMask = this.changedMask;
        // The arguments follow the field order, with the composer, the adjusted flags and
        // changedMask appended last.
        AppHelpers.AppButton(modifier, onClick, this.text, background, contentColor, enabled, size, maxLines,
                composer, flags, changedMask);
        return Unit.INSTANCE;
    }
}
