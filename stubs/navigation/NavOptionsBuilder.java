// Stand-in for androidx.navigation.NavOptionsBuilder, whose popUpToId setter is internal and popUpToRoute,
// inclusive and saveState private: the code sets them as fields (R8 inlined popUpTo). build() gives the real
// options.
package navigation;

import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function1;

public final class NavOptionsBuilder {
    public boolean launchSingleTop;
    public boolean restoreState;
    public int popUpToId = -1;
    public String popUpToRoute;
    public boolean inclusive;
    public boolean saveState;

    /** popUpTo(route, popUpToBuilder) */
    public void popUpTo(String route, Function1 popUpToBuilder) {
        popUpToRoute = route;
        popUpToId = -1;
        inclusive = false;
        PopUpToBuilder builder = new PopUpToBuilder();
        popUpToBuilder.invoke(builder);
        inclusive = builder.inclusive;
        saveState = builder.saveState;
    }

    /** NavOptionsBuilder.build() */
    public NavOptions build() {
        // No enter or exit animations or popUpTo by type can be set here, so the built options
        // carry none.
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(launchSingleTop).setRestoreState(restoreState);
        if (popUpToRoute != null) {
            builder.setPopUpTo(popUpToRoute, inclusive, saveState);
        } else {
            builder.setPopUpTo(popUpToId, inclusive, saveState);
        }
        return builder.build();
    }
}
