package app.ui.dialog;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A text field's onValueChange: the new text goes into the state. */
public final class ChangeHandler implements G2.c_2 {
    public final MutableState state;
    public final int kind;

    public ChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object text) {
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
