/*
 * Composes the count caption for a lazy list section. Kind 0 formats count_of_certificates with
 * the size of state.active, and any other kind formats count_of_unavailable_certificates with the
 * size of state.inactive. Invoke receives the item scope, the Composer and the change flags, and
 * then either skips the group or emits one Caption.
 */
package app.guest;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.R;

public final class PassageCountContent implements Function3 {
    public final int kind;
    /**
     * The collections are read at composition time, so the counts reflect their sizes when the
     * caption is composed, not when this object was built.
     */
    public final PassageState state;

    public PassageCountContent(PassageState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // A null item scope throws before anything is composed.
                Intrinsics.checkNotNullParameter(itemScope, "$this$item");
                // 17 is 16 | 1. The caption is skipped only when bit 16 is set, bit 1 is clear (16
                // passes, 17 and 0 do not) and getSkipping() returns true.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The size is boxed as the single format argument. With three items in
                    // state.active, the resource is formatted with 3.
                    app.guest.ui.GuestUiUtils.Caption(StringResources_androidKt.stringResource(R.string.count_of_certificates, new Object[]{Integer.valueOf(this.state.active.size())}, composer, 0), composer, 0);
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(itemScope2, "$this$item");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    app.guest.ui.GuestUiUtils.Caption(StringResources_androidKt.stringResource(R.string.count_of_unavailable_certificates, new Object[]{Integer.valueOf(this.state.inactive.size())}, composer2, 0), composer2, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
