// Stand-in for androidx.constraintlayout.compose.State as the decompiled ConstraintLayout measurer uses it (only
// AppComposeKt's unused copy): constraints(id) gives the reference stand-in.
package constraint;

public final class State {
    public final androidx.constraintlayout.compose.State state;

    public State(androidx.constraintlayout.compose.State state) {
        this.state = state;
    }

    public ConstraintReference constraints(Object id) {
        return new ConstraintReference(state.constraints(id));
    }
}
