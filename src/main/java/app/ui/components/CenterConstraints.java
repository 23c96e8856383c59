/*
 * Supplies one stateless ConstraintLayout block, shared through a single instance, that anchors
 * the item's start, top and end to the matching parent edges, leaving its bottom edge and size as
 * the scope already has them.
 */
package app.ui.components;

import androidx.constraintlayout.compose.ConstrainScope;
import constraint.AnchorLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Links start, top and end of the constrained item to the parent.
public final class CenterConstraints implements Function1 {
    public static final CenterConstraints instance = new CenterConstraints();

    public Object invoke(Object o1) {
        ConstrainScope $this$constrainAs = (ConstrainScope) o1;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        AnchorLinks.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart());

        AnchorLinks.linkTo($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop());

        AnchorLinks.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());

        return Unit.INSTANCE;
    }
}
