// Stand-in for androidx.constraintlayout.core.state.ConstraintReference (minified name): a is the real reference, f0
// its view and g0 its widget as the decompiled ConstraintLayout measurer uses them (only AppComposeKt's unused copy).
package d1;

import androidx.constraintlayout.core.state.ConstraintReference;

public final class b_2 {
    public final ConstraintReference a;
    public Object f0;
    public g1.d_2 g0;

    public b_2(ConstraintReference reference) {
        this.a = reference;
        this.g0 = reference.getConstraintWidget() != null ? new g1.d_2(reference.getConstraintWidget()) : null;
    }
}
