/*
 * Supplies lambda bodies for Compose modifiers from one State, and kind picks the body: kinds 0
 * and 1 scale a graphics layer, and any other kind works out a horizontal pixel offset. The state
 * is read each time the lambda runs, so the value current at that moment is used.
 */
package app.ui.components;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.runtime.State;
import unit.Density;
import androidx.compose.ui.unit.Dp;
import unit.IntOffset;

/**
 * Kinds 0 and 1 behave the same: both pass the state's number to scope.setScaleX and scope.setScaleY. The default
 * kind expects a Dp state and turns it into an offset.
 */
public final class GraphicsLayerLambda implements Function1 {
    /**
     * Fixed at construction; any value other than 0 or 1 selects the offset body.
     */
    public final int kind;
    /**
     * Read with getValue() on every call; the value must be a Number for kinds 0 and 1 and a Dp
     * otherwise, or the cast throws ClassCastException.
     */
    public final State valueState;

    public GraphicsLayerLambda(State valueState, int kind) {
        this.kind = kind;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (kind) {
            case 0:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) receiver;
                    Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                    State valueState = this.valueState;
                    // The same number sets both axes, so scaling is uniform; for example 0.5
                    // halves both width and height.
                    scope.setScaleX(((Number) valueState.getValue()).floatValue());
                    scope.setScaleY(((Number) valueState.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    GraphicsLayerScope scope = (GraphicsLayerScope) receiver;
                    Intrinsics.checkNotNullParameter(scope, "$this$graphicsLayer");
                    State valueState = this.valueState;
                    scope.setScaleX(((Number) valueState.getValue()).floatValue());
                    scope.setScaleY(((Number) valueState.getValue()).floatValue());
                    return Unit.INSTANCE;
                }
            default:
                {
                    Density density = (Density) receiver;
                    Intrinsics.checkNotNullParameter(density, "$this$offset");
                    // roundToPx turns the Dp into whole pixels at the receiver's density, and y is
                    // fixed at 0, so content only moves sideways; for example 8 dp at density 2
                    // gives (16, 0).
                    long offset = IntOffsetKt.IntOffset(density.roundToPx(((Dp) this.valueState.getValue()).getValue()), 0);
                    return new IntOffset(offset);
                }
        }
    }
}
