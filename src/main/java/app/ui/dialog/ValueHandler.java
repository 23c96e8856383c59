package app.ui.dialog;

import androidx.compose.ui.focus.FocusRequester;
import kotlin.Unit;

/** A text field's done action: moves the focus to the field behind the requester. */
public final class ValueHandler implements G2.a_2 {
    public final int kind;
    public final FocusRequester focusRequester;

    public ValueHandler(int kind, FocusRequester focusRequester) {
        this.kind = kind;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object a() {
        this.focusRequester.requestFocus();
        return Unit.INSTANCE;
    }
}
