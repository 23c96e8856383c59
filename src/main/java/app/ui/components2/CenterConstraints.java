package app.ui.components2;

import androidx.constraintlayout.compose.ConstrainScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Links start, top and end of the constrained item to the parent.
public final class CenterConstraints implements Function1 {
    /**
     * The class holds no state, so this one shared instance serves every caller.
     */
    public static final CenterConstraints instance = new CenterConstraints();

    public Object invoke(Object o1) {
        ConstrainScope $this$constrainAs = (ConstrainScope) o1;
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

        // Start and end are linked with a and top with b; bottom stays unlinked.
        Y0.c_2.a($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart());

        Y0.c_2.b($this$constrainAs.getTop(), $this$constrainAs.getParent().getTop());

        Y0.c_2.a($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());

        return Unit.INSTANCE;
    }
}
