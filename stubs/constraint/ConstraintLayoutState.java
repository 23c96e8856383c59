// Stand-in for androidx.constraintlayout.compose.State (named apart from the runtime State that AppComposeKt imports)
// as the decompiled ConstraintLayout measurer uses it (only AppComposeKt's unused copy): constraints(id) gives the
// reference stand-in.
package constraint;

public final class ConstraintLayoutState {
    public final androidx.constraintlayout.compose.State state;

    public ConstraintLayoutState(androidx.constraintlayout.compose.State state) {
        this.state = state;
    }

    public ConstraintReference constraints(Object id) {
        return new ConstraintReference(state.constraints(id));
    }
}
