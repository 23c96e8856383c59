/*
 * Stores the full argument set for AppHelpers.ItemBlock: text, colour, font weight, a content
 * description, an icon lambda, enabled and selected switches, and a tag. It replays that set
 * whenever invoke runs with a Composer. Every call hands ItemBlock the same values, and the
 * composer is the only argument that can differ.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import app.ui.components.AppHelpers;
import androidx.compose.ui.Modifier;

/**
 * Re-runs TextRow with the captured arguments. changedArg is only cast, never used for the flags.
 */
public final class PlainTextInvoker implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final long color;
    public final int fontWeight;
    public final String contentDescription;
    public final Function0 icon;
    public final boolean enabled;
    public final boolean selected;
    public final String tag;
    /**
     * The only flag value here, with no second mask as in LabeledButtonInvoker and TextInvoker.
     */
    public final int changed;

    public PlainTextInvoker(Modifier modifier, String text, long color, int fontWeight, String contentDescription,
            Function0 icon, boolean enabled, boolean selected, String tag, int changed) {
        this.modifier = modifier;
        this.text = text;
        this.color = color;
        this.fontWeight = fontWeight;
        this.contentDescription = contentDescription;
        this.icon = icon;
        this.enabled = enabled;
        this.selected = selected;
        this.tag = tag;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer cast runs first. After it, changedArg must be a non-null Integer, or its
        // cast or getClass call throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on before remapping, e.g. changed 4 becomes 5.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        boolean selected = this.selected;
        String tag = this.tag;
        // ItemBlock receives the nine captured values in constructor order, followed by the
        // composer and the flags.
        AppHelpers.ItemBlock(modifier, text, this.color, fontWeight, contentDescription, icon, enabled, selected, tag,
                composer, flags);
        return Unit.INSTANCE;
    }
}
