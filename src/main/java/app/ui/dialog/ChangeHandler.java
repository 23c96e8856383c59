/*
 * A Function1 callback that writes each new text into the MutableState it was built with.
 */
package app.ui.dialog;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange: the new text goes into the state. */
public final class ChangeHandler implements Function1 {
    public final MutableState state;
    public final int kind;

    public ChangeHandler(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        // The argument must be a String; anything else throws ClassCastException here.
        this.state.setValue((String) text);
        return Unit.INSTANCE;
    }
}
