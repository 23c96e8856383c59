/*
 * Re-invokes one of two composables with arguments captured at construction, when Compose calls it
 * with a Composer and an Integer. Kind 0 calls BooleanChoiceRow with the stored flag and a
 * Function1 callback, and any other kind calls ConditionalContent with the flag and a
 * ComposableLambda. Both paths set bit 0 in the stored flags before passing them on.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.compose2.AppComposeKt;

import visibility.ConditionalContentKt;

import kotlin.Function;
import kotlin.Unit;

/**
 * Function2 implementation for boolean-driven composables.
 * Used for BooleanChoiceRow and conditional content.
 */
public final class ConfirmAction implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Function callback;
    public final int flags;

    public ConfirmAction(boolean enabled, Function callback, int flags, int kind) {
        super();
        this.kind = kind;
        this.enabled = enabled;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        Integer count = (Integer) p2;

        switch (kind) {
            case 0:
                // The Integer is only unboxed, which throws on null; its value is not used.
                count.intValue();
                // Bit 0 is forced on before conversion. Example: flags 6 become 7, and
                // updateChangedFlags turns that into the changed value for the repeated call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                AppComposeKt.BooleanChoiceRow(enabled, (Function1) callback, composer, changed);
                return Unit.INSTANCE;

            default:
                count.intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                // For this kind the callback must be a ComposableLambda; a plain Function1 throws
                // ClassCastException.
                ComposableLambda cb = (ComposableLambda) callback;
                ConditionalContentKt.ConditionalContent(enabled, cb, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
