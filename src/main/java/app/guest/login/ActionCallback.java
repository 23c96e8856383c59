/*
 * Function0 that moves focus to the first of a captured list of focus requesters each time it is
 * invoked, then returns Unit.
 */
package app.guest.login;

import androidx.compose.ui.focus.FocusRequester;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Both variants call requestFocus() on the first requester; an empty list makes get(0) throw
 * IndexOutOfBoundsException.
 */
public final class ActionCallback implements Function0 {
    public final int variant;
    /**
     * The list is read on every invoke rather than at construction, so whatever sits at index 0 at
     * call time gets the focus.
     */
    public final List<FocusRequester> $requesters;

    public ActionCallback(int variant, List requesters) {
        this.variant = variant;
        this.$requesters = requesters;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                this.$requesters.get(0).requestFocus();
                return Unit.INSTANCE;
            default:
                this.$requesters.get(0).requestFocus();
                return Unit.INSTANCE;
        }
    }
}
