/*
 * Renders the body of a navigation route that takes no argument, choosing the screen by kind.
 * invoke receives the composable scope, the back-stack entry, the Composer and change flags. It
 * casts the Composer, composes the chosen screen into it with navController, and returns Unit.
 */
package app.navigation;


import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function4;

/** The body of a route without an argument: kind 0 start, 1 update_app, 2 permission, 3 support, 4 passage. */
public final class NavScreenContent implements Function4 {
    public final NavHostController navController;
    public final int kind;

    public NavScreenContent(NavHostController navController, int kind) {
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        switch (this.kind) {
            case 0:
                app.main.StartScreenKt.StartScreen(this.navController, c, 0);
                break;
            case 1:
                // Only the update_app body receives the back-stack entry, cast from the second
                // argument.
                app.update.UpdateScreenKt.UpdateScreen(this.navController, (NavBackStackEntry) entry, c, 0);
                break;
            case 2:
                app.permission.PermissionScreenKt.PermissionScreen(this.navController, c, 0);
                break;
            case 3:
                RouteScreens.SupportScreen(this.navController, c, 0);
                break;
            // Every kind other than 0 to 3 lands here, so an unknown kind shows the passage screen
            // rather than failing.
            default:
                app.guest.PassageScreenKt.PassageScreen(this.navController, c, 0);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
