package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.compose.state.DownloadState;
import app.guest.ActionRunner;
import app.guest.ui.GuestUiUtils;
import app.permission.PermissionState;
import app.ui.components.AppHelpers;

import G2.a_2;
import G2.e_2;


import androidx.compose.ui.Modifier;

import kotlin.Unit;

/**
 * kind picks the target: 0 draws BluetoothLocationSection, any other value DownloadScreen. Every
 * branch returns Unit.INSTANCE.
 */
public final class ScreenLambda implements e_2 {
    public final int kind;
    public final Modifier modifier;
    public final Object param;
    public final a_2 onPrimary;
    public final a_2 onSecondary;
    public final a_2 onTertiary;
    public final t2.c_2 state;
    public final int flags;

    public ScreenLambda(Modifier modifier, Object param, a_2 onPrimary, a_2 onSecondary, a_2 onTertiary, t2.c_2 state, int flags, int kind) {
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
    public final Object e(Object arg0, Object arg1) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg0;
                // Kind 0 needs param as a PermissionState, onTertiary as an ActionRunner and state
                // as a G2.c_2; anything else fails with ClassCastException.
                AppHelpers.PermissionsContent(modifier, (PermissionState) param, onPrimary, onSecondary, (ActionRunner) onTertiary, (G2.c_2) state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg0;
                // Here param must be a DownloadState and state an a_2.
                GuestUiUtils.DownloadScreen(modifier, (DownloadState) param, onPrimary, onSecondary, onTertiary, (a_2) state, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
