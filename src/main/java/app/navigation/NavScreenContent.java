package app.navigation;

import R1.C_2;

import androidx.compose.runtime.Composer;

/** The body of a route without an argument: kind 0 start, 1 update_app, 2 permission, 3 support, 4 passage. */
public final class NavScreenContent implements G2.g_2 {
    public final C_2 navController;
    public final int kind;

    public NavScreenContent(C_2 navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object m(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 0:
                app.main.StartScreenKt.StartScreen(this.navController, c, 0);
                break;
            case 1:
                app.update.UpdateScreenKt.UpdateScreen(this.navController, (R1.h_2) entry, c, 0);
                break;
            case 2:
                app.permission.PermissionScreenKt.PermissionScreen(this.navController, c, 0);
                break;
            case 3:
                RouteScreens.SupportScreen(this.navController, c, 0);
                break;
            default:
                app.guest.PassageScreenKt.PassageScreen(this.navController, c, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
