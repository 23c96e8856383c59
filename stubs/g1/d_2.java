// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidget (minified name): a is the real widget, X its
// companion object as the decompiled ConstraintLayout measurer writes it (only AppComposeKt's unused copy does).
package g1;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public final class d_2 {
    public final ConstraintWidget a;
    public Object X;

    public d_2(ConstraintWidget widget) {
        this.a = widget;
    }
}
