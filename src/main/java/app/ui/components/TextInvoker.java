/*
 * Keeps the arguments for GuestUiUtils.StyledText: a modifier, a colour, a FontWeight, an int
 * weight, a line limit, the text, an int overflow, a TextStyle and two flag values. invoke replays
 * them with the Composer it receives. Repeated calls therefore pass identical values apart from
 * the composer.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.guest.ui.GuestUiUtils;

import kotlin.Unit;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;

/**
 * Re-runs StyledText with the captured arguments. changedArg is only cast; the flags come from the
 * captured value.
 */
public final class TextInvoker implements Function2 {
    public final Modifier modifier;
    public final long color;
    public final FontWeight fontFamily;
    public final int fontWeight;
    public final int maxLines;
    public final String text;
    public final int overflow;
    public final TextStyle style;
    public final int changed;
    public final int changedMask;

    /**
     * Each parameter is stored once in a final field without any checks, so a null text or style
     * reaches StyledText as is.
     */
    public TextInvoker(Modifier modifier, long color, FontWeight fontFamily, int fontWeight, int maxLines, String text,
            int overflow, TextStyle style, int changed, int changedMask) {
        this.modifier = modifier;
        this.color = color;
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.maxLines = maxLines;
        this.text = text;
        this.overflow = overflow;
        this.style = style;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Fails with ClassCastException if composerArg is not a Composer, before any flag work.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before remapping, e.g. changed 6 becomes 7. changedMask is passed
        // through unchanged.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        TextStyle style = this.style;
        int changedMask = this.changedMask;
        // StyledText takes the eight captured values in constructor order, then the composer, the
        // adjusted flags and changedMask.
        GuestUiUtils.StyledText(modifier, color, this.fontFamily, fontWeight, maxLines, text, overflow, style, composer,
                flags, changedMask);
        return Unit.INSTANCE;
    }
}
