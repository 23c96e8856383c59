/*
 * A Function0 keyboard-action callback that moves focus to another field, letting a form step from
 * one field to the next.
 */
package app.ui.dialog;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A text field's done action: moves the focus to the field behind the requester. */
public final class ValueHandler implements Function0 {
    public final int kind;
    public final FocusRequester focusRequester;

    public ValueHandler(int kind, FocusRequester focusRequester) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke() {
        // The requester must be attached to a composed field for the focus to move.
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
