/*
 * Captures the arguments of one OutlinedField call so the composition can restart it later. invoke
 * takes a Composer, reads and discards the Integer, and calls OutlinedField again with the stored
 * fields.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.ui.fields.OutlinedFieldKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentHolder implements Function2 {
    public final Function0 endContent;
    public final State state;
    public final String label;
    public final Modifier modifier;
    public final int imageId;
    public final int aspectKind;
    public final int index;
    public final Function0 startContent;

    public ContentHolder(Modifier modifier, String label, State state, Function0 startContent, Function0 endContent, int aspectKind, int index, int imageId) {
        this.modifier = modifier;
        this.label = label;
        this.state = state;
        this.startContent = startContent;
        this.endContent = endContent;
        this.aspectKind = aspectKind;
        this.index = index;
        this.imageId = imageId;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).intValue();
        // Bit 0 is set on the stored flags before updateChangedFlags. For example, index 6 becomes
        // 7.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);

        // The names do not match the parameters they feed. aspectKind goes in the maxLines
        // position, and imageId goes last, after the composer and flags.
        int maxLines = this.aspectKind;
        int argIndex = this.imageId;

        OutlinedFieldKt.OutlinedField(this.modifier, this.label, this.state, this.startContent, this.endContent, maxLines, $composer, updated, argIndex);
        return Unit.INSTANCE;
    }
}
