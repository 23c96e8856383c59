/*
 * Serves two Function2 roles chosen by constructor. Kind 0 resets a state to false and then passes
 * an old/new pair to a wrapped callback. Kind 1 consumes a pointer change and updates the dial
 * angle state from the change position and the input scope's size. Both return Unit.
 */
package app.ui.compose;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function2;
import app.ui.components.DialSliderKt;

import input.InputScope;
import input.PointerChange;

import kotlin.Unit;

/**
 * Function2 implementation for value assignment callbacks.
 * Used for old/new value changes and for pointer input updates.
 */
public final class ValueAssigner implements Function2 {
    public final int kind;
    public final Object target;
    public final MutableState state;

    /**
     * Constructor for the old/new value callback.
     */
    public ValueAssigner(MutableState state, Function2 callback) {
        super();
        this.kind = 0;
        this.state = state;
        this.target = callback;
    }

    /**
     * Constructor for pointer input handling.
     */
    public ValueAssigner(InputScope scope, MutableState state) {
        super();
        this.kind = 1;
        this.target = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(p1, "old");
                Intrinsics.checkNotNullParameter(p2, "new");
                // The state is cleared before the callback runs, so the callback already sees
                // false. A null argument throws before anything changes.
                state.setValue(false);
                ((Function2) target).invoke(p1, p2);
                return Unit.INSTANCE;

            default:
                PointerChange change = (PointerChange) p1;
                // Consuming the change marks it handled, so other pointer handlers see it as
                // consumed.
                change.consume();
                // size is read on each event, so a resize between events shows up in the next
                // angle update.
                long size = ((InputScope) target).size;
                DialSliderKt.updateDialAngle(state, change.position, size);
                return Unit.INSTANCE;
        }
    }
}
