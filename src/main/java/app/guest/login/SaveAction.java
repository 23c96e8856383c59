/*
 * Checks a text state before submitting it. When invoked, a non-empty value goes to onSubmit, and
 * an empty one sets errorState to true. kind 0 submits the value as stored, and any other kind
 * submits it trimmed.
 */
package app.guest.login;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SaveAction implements Function0 {

    /**
     * Only 0 is distinguished. Any other value, for example 1 or -5, takes the trimming branch.
     */
    public final int kind;
    public final MutableState textState;
    public final Function1 onSubmit;
    public final MutableState errorState;

    public SaveAction(MutableState textState, Function1 onSubmit, MutableState errorState, int kind) {
        this.kind = kind;
        this.textState = textState;
        this.onSubmit = onSubmit;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                State mutableState = this.textState;
                // textState must hold a non-null CharSequence. Nothing in this class ever resets
                // errorState to false.
                if (((CharSequence) mutableState.getValue()).length() > 0) {
                    this.onSubmit.invoke(mutableState.getValue());
                } else {
                    this.errorState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            default:
                State mutableState2 = this.textState;
                // Emptiness is checked on the raw value, before it is trimmed.
                if (((CharSequence) mutableState2.getValue()).length() > 0) {
                    // For example, "  " has length 2, so it passes the check and onSubmit receives
                    // "".
                    this.onSubmit.invoke(StringsKt.trim((String) mutableState2.getValue()).toString());
                } else {
                    this.errorState.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
        }
    }
}
