// Stand-in for androidx.constraintlayout.core.widgets.ConstraintWidget: widget is the real widget, companionWidget its
// companion object as the decompiled ConstraintLayout measurer writes it (only AppComposeKt's unused copy does).
package constraint;

public final class ConstraintWidget {
    public final androidx.constraintlayout.core.widgets.ConstraintWidget widget;
    /**
     * Held here only: setting it never calls the wrapped widget's setCompanionWidget.
     */
    public Object companionWidget;

    public ConstraintWidget(androidx.constraintlayout.core.widgets.ConstraintWidget widget) {
        this.widget = widget;
    }
}
