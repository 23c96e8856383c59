package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.state.DownloadState;
import app.guest.ActionRunner;
import app.guest.ui.GuestUiUtils;
import app.permission.PermissionState;
import app.ui.components.AppHelpers;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;


import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * kind picks the target: 0 draws BluetoothLocationSection, any other value DownloadScreen. Every
 * branch returns Unit.INSTANCE.
 */
public final class ScreenLambda implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Object param;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final Function0 onTertiary;
    public final Function state;
    public final int flags;

    public ScreenLambda(Modifier modifier, Object param, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary, Function state, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.param = param;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.onTertiary = onTertiary;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                // Kind 0 needs param as a PermissionState, onTertiary as an ActionRunner and state
                // as a Function1; anything else fails with ClassCastException.
                AppHelpers.PermissionsContent(modifier, (PermissionState) param, onPrimary, onSecondary, (ActionRunner) onTertiary, (Function1) state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                // Here param must be a DownloadState and state a Function0.
                GuestUiUtils.DownloadScreen(modifier, (DownloadState) param, onPrimary, onSecondary, onTertiary, (Function0) state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
