/*
 * Renders the body of a route whose screen needs one extra object, arg, which is cast to the type
 * that kind's screen takes.
 */
package app.navigation;


import androidx.compose.runtime.Composer;

import androidx.navigation.NavHostController;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import ru.lanvidex.guest.presentation.GuestActivity;

/** The body of a route with an argument: kind 0 auth (the activity), 1 settings_app (the theme callback). */
public final class NavScreenContentWithArg implements Function4 {
    /**
     * Held as Object so one class can serve both routes; the cast at composition restores its
     * type.
     */
    public final Object arg;
    public final NavHostController navController;
    public final int kind;

    public NavScreenContentWithArg(Object arg, NavHostController navController, int kind) {
        this.arg = arg;
        this.navController = navController;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Any kind but 0 takes the settings branch, and an arg of the wrong type fails with
        // ClassCastException when the route is composed.
        if (this.kind == 0) {
            app.auth.AuthScreenKt.AuthScreen((GuestActivity) this.arg, this.navController, c, 0);
        } else {
            RouteScreens.SettingsAppScreen((Function1) this.arg, this.navController, c, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
