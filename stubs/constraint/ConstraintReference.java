// Stand-in for androidx.constraintlayout.core.state.ConstraintReference: reference is the real reference, view its
// view and widget its widget as the decompiled ConstraintLayout measurer uses them (only AppComposeKt's unused copy).
package constraint;

public final class ConstraintReference {
    public final androidx.constraintlayout.core.state.ConstraintReference reference;
    /**
     * Starts null and is never read from reference, whose getView gives the view set on it.
     */
    public Object view;
    public ConstraintWidget widget;

    public ConstraintReference(androidx.constraintlayout.core.state.ConstraintReference reference) {
        this.reference = reference;
        this.widget = reference.getConstraintWidget() != null ? new ConstraintWidget(reference.getConstraintWidget()) : null;
    }
}
