/*
 * A Function2 that takes a composer and a changed argument and re-invokes one of two composables:
 * mode 0 calls GuestUiUtils.AppBar, and any other mode calls AppComposeKt.SettingsScreen. The
 * changed argument is unboxed but its value is not used; the changedFlags stored at construction
 * is passed instead.
 */
package app.guest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.guest.ui.GuestUiUtils;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntAction implements Function2 {
    public final int changedFlags;
    public final int mode;

    public IntAction(int changedFlags, int mode) {
        this.mode = mode;
        this.changedFlags = changedFlags;
    }

    // Restarts the composable chosen by mode with the given composer
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch(mode) {
            case 0 -> {
                // changedFlags | 1 always passes an odd number, whatever changedFlags holds.
                GuestUiUtils.AppBar(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return Unit.INSTANCE;
            }
            default -> {
                AppComposeKt.SettingsScreen(RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), composer);
                return Unit.INSTANCE;
            }
        }
    }
}
