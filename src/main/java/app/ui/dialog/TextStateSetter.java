/*
 * A Function1 callback that replaces a MutableState's value with the String it receives.
 */
package app.ui.dialog;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's change: the new text replaces the value of state. kind is the lambda slot (3: the recovery field). */
public final class TextStateSetter implements Function1 {
    public final MutableState state;
    public final int kind;

    public TextStateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        // No error flag is touched, unlike StateSync; a non-String argument throws
        // ClassCastException.
        this.state.setValue((String) value);
        return Unit.INSTANCE;
    }
}
