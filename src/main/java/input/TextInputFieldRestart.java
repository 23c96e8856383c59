/*
 * A recompose-restart callback for AppComposeKt.TextInputField. The fields capture one call's
 * arguments, and invoke calls TextInputField again with them and the composer Compose passes in.
 * changed and changed1 are that call's flag words. defaults records which parameters took their
 * default values and is handed back unchanged, so the re-run resolves the same ones.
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

/** Restart block of AppComposeKt.TextInputField: runs it again with its stored arguments. */
public final class TextInputFieldRestart implements Function2 {
    public final Modifier modifier;
    public final String value;
    public final Function1 onValueChange;
    public final int imeAction;
    public final Function0 action;
    /**
     * containerColor, textColor and disabledTextColor are Color values held as packed raw longs.
     */
    public final long containerColor;
    public final long textColor;
    /**
     * keyboardType and imeAction are inline value types held as their raw ints.
     */
    public final int keyboardType;
    public final boolean enabled;
    public final String placeholder;
    public final boolean isError;
    public final String supportingText;
    public final long disabledTextColor;
    public final int changed;
    public final int changed1;
    public final int defaults;

    public TextInputFieldRestart(Modifier modifier, String value, Function1 onValueChange, int imeAction, Function0 action,
            long containerColor, long textColor, int keyboardType, boolean enabled, String placeholder, boolean isError,
            String supportingText, long disabledTextColor, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.value = value;
        this.onValueChange = onValueChange;
        this.imeAction = imeAction;
        this.action = action;
        this.containerColor = containerColor;
        this.textColor = textColor;
        this.keyboardType = keyboardType;
        this.enabled = enabled;
        this.placeholder = placeholder;
        this.isError = isError;
        this.supportingText = supportingText;
        this.disabledTextColor = disabledTextColor;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Bit 0 is or-ed into the first flag word so the re-run executes its body instead of
        // skipping. Both words go through updateChangedFlags, while defaults is passed as
        // captured.
        AppComposeKt.TextInputField(modifier, value, onValueChange, imeAction, action, containerColor, textColor, keyboardType,
                enabled, placeholder, isError, supportingText, disabledTextColor, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1), defaults);
        return Unit.INSTANCE;
    }
}
