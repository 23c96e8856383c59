package app.guest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;
import app.guest.ui.GuestUiUtils;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * payload must match mode: a String for 0, a Modifier for 1, a NavHostController for any other. Otherwise the
 * cast throws.
 */
public final class ValueAction implements Function2 {
    public final Object payload;

    // Restarts the composable chosen by mode with its stored argument
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch(mode) {
            case 0 -> {
                // The changed argument is only checked for null here; its value is not used.
                changed.intValue();
                // changedFlags | 1 always passes an odd number, whatever changedFlags holds.
                GuestUiUtils.Caption((String) payload, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1 -> {
                changed.getClass();
                GuestUiUtils.BottomBar((Modifier) payload, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default -> {
                changed.getClass();
                AppComposeKt.NavigationHost((NavHostController) payload, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
    public final int changedFlags;

    public ValueAction(Object payload, int changedFlags, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }
}
