/*
 * Combines three callbacks in one Function1, chosen by kind. Kinds 0 and 1 are ConstraintLayout
 * blocks that place an item against its parent and against the object in target. Every other kind
 * forwards a log entry to a BLE callback handler. The required type of target depends on kind, so
 * the two constructor arguments must be paired correctly or the cast in invoke fails.
 */
package app.ui.components;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import androidx.constraintlayout.compose.DimensionDescription;
import app.ble.BleCallbackHandler;
import constraint.AnchorLinks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import ru.lanvidex.guest.domain.entity.logs.BaseLogDto;

public final class ConstraintBuilder implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks that target suits kind; a mismatch shows up only as a ClassCastException
     * when invoke runs.
     */
    public ConstraintBuilder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 0: {
                // Placed below the reference held in target, between the parent's start and end.
                ConstrainScope $this$constrainAs = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
                AnchorLinks.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart());
                // For kind 0, target must be a ConstrainedLayoutReference; its bottom edge becomes
                // this item's top.
                ConstrainedLayoutReference middle = (ConstrainedLayoutReference) this.target;
                AnchorLinks.linkTo($this$constrainAs.getTop(), middle.getBottom());
                AnchorLinks.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());

                // "spread" is the height here; case 1 sets it as the width.
                DimensionDescription spread = new DimensionDescription("spread");
                $this$constrainAs.setHeight(spread);
                return Unit.INSTANCE;
            }

            case 1: {
                // Pinned to the parent's start, bottom and end; the top follows the anchor when there is one.
                ConstrainScope $this$constrainAs = (ConstrainScope) arg;
                Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");

                AnchorLinks.linkTo($this$constrainAs.getStart(), $this$constrainAs.getParent().getStart());

                AnchorLinks.linkTo($this$constrainAs.getBottom(), $this$constrainAs.getParent().getBottom());

                AnchorLinks.linkTo($this$constrainAs.getEnd(), $this$constrainAs.getParent().getEnd());
                // For kind 1, target may be null. Then the item is held only by start, bottom and
                // end, its top stays free, and its width keeps whatever the scope already had.
                ConstraintLayoutBaseScope.HorizontalAnchor anchor = (ConstraintLayoutBaseScope.HorizontalAnchor) this.target;
                if (anchor != null) {

                    AnchorLinks.linkTo($this$constrainAs.getTop(), anchor);

                    DimensionDescription spread = new DimensionDescription("spread");
                    $this$constrainAs.setWidth(spread);
                }

                return Unit.INSTANCE;
            }

            // Any kind other than 0 or 1 lands here, including negative values. Here arg must be a
            // non-null BaseLogDto and target a BleCallbackHandler.
            default: {
                BaseLogDto it = (BaseLogDto) arg;
                Intrinsics.checkNotNullParameter(it, "it");

                ((BleCallbackHandler) this.target).log(it);

                return Unit.INSTANCE;
            }
        }
    }
}
