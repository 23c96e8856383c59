/*
 * A recompose-restart callback for AppComposeKt.OutlinedTextInput. The fields capture every
 * argument of one call, and when Compose re-runs that scope it calls invoke with a new composer,
 * which calls OutlinedTextInput again with the same arguments. changed and changed1 are the two
 * flag words of that call.
 */
package input;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/** Restart block of AppComposeKt.OutlinedTextInput: runs it again with its stored arguments. */
public final class OutlinedTextInputRestart implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final Function1 onValueChange;
    /**
     * imeAction and keyboardType are inline value types held as their raw ints.
     */
    public final int imeAction;
    public final Function0 action;
    /**
     * A Color held as its packed raw long.
     */
    public final long containerColor;
    public final int keyboardType;
    public final boolean enabled;
    public final boolean textVisible;
    public final String placeholder;
    public final boolean isError;
    public final String supportingText;
    /**
     * Flag words of the captured call; they are passed through updateChangedFlags before reuse.
     */
    public final int changed;
    public final int changed1;

    public OutlinedTextInputRestart(Modifier modifier, String value, Function1 onValueChange, int imeAction, Function0 action,
            long containerColor, int keyboardType, boolean enabled, boolean textVisible, String placeholder, boolean isError,
            String supportingText, int changed, int changed1) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
        this.action = action;
        this.containerColor = containerColor;
        this.keyboardType = keyboardType;
        this.enabled = enabled;
        this.textVisible = textVisible;
        this.placeholder = placeholder;
        this.isError = isError;
        this.supportingText = supportingText;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is or-ed into the first flag word, the Compose runtime's signal that this call
        // must run its body instead of skipping. Every other argument is the stored value,
        // unchanged.
        AppComposeKt.OutlinedTextInput(modifier, value, onValueChange, imeAction, action, containerColor, keyboardType, enabled,
                textVisible, placeholder, isError, supportingText, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
