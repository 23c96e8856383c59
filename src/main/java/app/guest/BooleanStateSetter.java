package app.guest;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Writes a fixed value into state, chosen by kind. Kind 0 clears it to null, kinds 11 and 12
 * toggle it, and the other kinds set TRUE or FALSE.
 */
public final class BooleanStateSetter implements Function0 {
    public final int kind;
    public final MutableState state;

    public BooleanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: { this.state.setValue(null); return Unit.INSTANCE; }
            case 1: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 2: { Boolean bool = Boolean.TRUE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 3: { Boolean bool = Boolean.TRUE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 4: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
            case 5: { Boolean bool = Boolean.FALSE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 6: { Boolean bool = Boolean.FALSE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 7: { Boolean bool = Boolean.TRUE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 8: { Boolean bool = Boolean.TRUE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 9: { Boolean bool = Boolean.FALSE; this.state.setValue(bool); return Unit.INSTANCE; }
            case 10: { Boolean bool = Boolean.TRUE; this.state.setValue(bool); return Unit.INSTANCE; }
            // Toggling unboxes the current value, so state must hold a non-null Boolean. A null
            // left in it, for example by kind 0, throws NullPointerException.
            case 11: { MutableState state = this.state; state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue())); return Unit.INSTANCE; }
            case 12: { MutableState state2 = this.state; state2.setValue(Boolean.valueOf(!((Boolean) state2.getValue()).booleanValue())); return Unit.INSTANCE; }
            case 13: { Boolean bool = Boolean.TRUE; this.state.setValue(bool); return Unit.INSTANCE; }
            default: { this.state.setValue(Boolean.FALSE); return Unit.INSTANCE; }
        }
    }
}
