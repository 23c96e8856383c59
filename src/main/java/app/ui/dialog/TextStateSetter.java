package app.ui.dialog;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/** A text field's change: the new text replaces the value of state. kind is the lambda slot (3: the recovery field). */
public final class TextStateSetter implements G2.c_2 {
    public final MutableState state;
    public final int kind;

    public TextStateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object h(Object value) {
        this.state.setValue((String) value);
        return Unit.INSTANCE;
    }
}
