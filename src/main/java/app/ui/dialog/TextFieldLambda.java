/*
 * Wraps one of two dialog composables as a Function2 for the Compose runtime. Kind 0 shows a
 * confirm dialog from two callbacks, a title, a message and a boolean. Kind 1 shows a theme dialog
 * from a modifier, three callbacks and a boolean. label and hint are shared slots whose types
 * depend on kind, and flags is passed on with bit 1 set.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import dialogs.ThemeDialogsKt;
import androidx.compose.ui.Modifier;
import app.ui.common.AppCommonKt;

public final class TextFieldLambda implements Function2 {
    public final int kind;
    public final Object label;
    public final Function0 first;
    public final Function0 second;
    public final boolean singleLine;
    public final Object hint;
    public final int flags;

    /**
     * Builds kind 1: the modifier lands in label and onDismissRequest in hint, and the branch
     * casts both back.
     */
    public TextFieldLambda(Modifier modifier, Function0 onValueChange, Function0 onSubmit, boolean singleLine, Function0 onDismissRequest, int flags) {
        this.kind = 1;
        this.label = modifier;
        this.first = onValueChange;
        this.second = onSubmit;
        this.singleLine = singleLine;
        this.hint = onDismissRequest;
        this.flags = flags;
    }

    /**
     * Builds kind 0, with the title stored in label and the message in hint.
     */
    public TextFieldLambda(Function0 first, Function0 second, String title, String message, boolean singleLine, int flags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.label = title;
        this.hint = message;
        this.singleLine = singleLine;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                AppCommonKt.AppConfirmDialog(this.first, this.second, (String) this.label, (String) this.hint, this.singleLine, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 reaches this branch, so label must hold a Modifier and
                // hint a Function0.
                ThemeDialogsKt.ThemeDialog((Modifier) this.label, this.first, this.second, this.singleLine, (Function0) this.hint, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
