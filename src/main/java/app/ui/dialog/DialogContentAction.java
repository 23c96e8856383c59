/*
 * Re-enters ActionDialogKt.actionDialog with the arguments captured at construction, passing the
 * Composer that Compose invokes it with. The int argument is only dereferenced through getClass(),
 * which throws NullPointerException when it is null, and is otherwise unused.
 */
package app.ui.dialog;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import components.ActionDialogKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogContentAction implements Function2 {
    public final String title;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final String message;
    public final SelectionMode mode;
    public final ComposableLambda content;
    public final int flags;
    public final int changed;

    public DialogContentAction(String title, Function0 onDismiss, Function0 onConfirm, String message, SelectionMode mode, ComposableLambda content, int flags, int changed) {
        this.title = title;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.message = message;
        this.mode = mode;
        this.content = content;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) flagsObject).getClass();
        // Bit 1 is OR-ed into the stored flags before updateChangedFlags adjusts them, while
        // changed is passed on untouched. For example, stored flags of 6 become
        // updateChangedFlags(7).
        int i = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda content = this.content;
        int changed = this.changed;
        ActionDialogKt.actionDialog(this.title, this.onDismiss, this.onConfirm, this.message, this.mode, content, composer, i, changed);
        return Unit.INSTANCE;
    }
}
