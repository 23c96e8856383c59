/*
 * A static helper that navigates by route and can remove the destination being left.
 */
package ui;

import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;

/** The start-up routing's navigation helper. */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    /** Goes to route; with popCurrent the current destination leaves the back stack. */
    public static void navigateTo(NavHostController navController, boolean popCurrent, String route) {
        NavOptions.Builder options = new NavOptions.Builder();
        // With no current destination there is nothing to remove, so popCurrent is ignored. The
        // inclusive pop-up-to drops the current entry itself.
        if (popCurrent && navController.getCurrentDestination() != null) {
            options.setPopUpTo(navController.getCurrentDestination().getId(), true);
        }
        navController.navigate(route, options.build(), null);
    }
}
