/*
 * Writes a value into one MutableState when invoked, the value fixed by kind. Kind 0 writes null.
 * Kinds 2, 3, 7, 8, 10 and 13 write TRUE. Kinds 11 and 12 write the negation of the current
 * Boolean. Kinds 1, 4, 5, 6 and 9, and any other kind, write FALSE.
 */
package app.guest;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BooleanStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object invoke() {
        switch (kind) {
            // Kind 0 stores null, so the state it is given must accept null.
            case 0: { this.state.setValue(null); return Unit.INSTANCE; }
            case 1: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 2: { this.state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            case 3: { this.state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            case 4: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 5: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 6: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 7: { this.state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            case 8: { this.state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            case 9: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 10: { this.state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            // Kinds 11 and 12 toggle the value: TRUE becomes FALSE and FALSE becomes TRUE. The
            // state must hold a non-null Boolean, since the value is cast and unboxed.
            case 11: { MutableState state = this.state; state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue())); return Unit.INSTANCE; }
            case 12: { MutableState state = this.state; state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue())); return Unit.INSTANCE; }
            case 13: { this.state.setValue(Boolean.TRUE); return Unit.INSTANCE; }
            default: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
        }
    }
}
