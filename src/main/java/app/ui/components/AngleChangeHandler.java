package app.ui.components;

import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import input.SuspendingPointerInputNode;
import drawing.Offsets;

// Updates the dial angle from the current drag or tap location.
public final class AngleChangeHandler implements Function1 {
    public final int kind;
    public final SuspendingPointerInputNode sizeState;
    public final State angleState;

    public AngleChangeHandler(SuspendingPointerInputNode sizeState, State angleState, int kind) {
        this.kind = kind;
        this.sizeState = sizeState;
        this.angleState = angleState;
    }

    @Override
    public Object invoke(Object offsetArg) {
        // offset is the pointer position in packed Offset form; sizeState.boundsSize holds the size packed
        // as width in the high 32 bits and height in the low 32 bits.
        long offset = Offsets.packedValue((Offset) offsetArg);
        long packedSize = this.sizeState.getBoundsSize();
        // Both values of kind make the same updateDialAngle call with the same arguments.
        if (this.kind != 0) {
            DialSliderKt.updateDialAngle(this.angleState, offset, packedSize);
            return Unit.INSTANCE;
        }
        DialSliderKt.updateDialAngle(this.angleState, offset, packedSize);
        return Unit.INSTANCE;
    }
}
