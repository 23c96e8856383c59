/*
 * A text-change callback that keeps a field's text and error flag in step.
 */
package app.ui.dialog;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A text field's onValueChange: stores the new text and clears the field's error flag. Both kinds do the same. */
public final class StateSync implements Function1 {
    public final MutableState errorState;
    public final MutableState textState;
    public final int kind;

    public StateSync(MutableState errorState, MutableState textState, int kind) {
        this.errorState = errorState;
        this.textState = textState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text) {
        this.textState.setValue((String) text);
        // The new text is not checked, so even deleting the last character clears the flag; the
        // error comes back only when something sets it true again.
        this.errorState.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
