// Stand-in for androidx.navigation.NavOptionsBuilder (minified name): b launchSingleTop, c restoreState, d popUpToId,
// e popUpToRoute, f inclusive, g saveState; a(route, block) is popUpTo(route, block); build() gives the real options.
package R1;

import androidx.navigation.NavOptions;

public final class G_2 {
    /** launchSingleTop */
    public boolean b;
    /** restoreState */
    public boolean c;
    /** popUpToId */
    public int d = -1;
    /** popUpToRoute */
    public String e;
    /** inclusive */
    public boolean f;
    /** saveState */
    public boolean g;

    /** popUpTo(route, popUpToBuilder) */
    public void a(String route, G2.c_2 popUpToBuilder) {
        e = route;
        d = -1;
        f = false;
        K_2 builder = new K_2();
        popUpToBuilder.h(builder);
        f = builder.a;
        g = builder.b;
    }

    /** NavOptionsBuilder.build() */
    public NavOptions build() {
        NavOptions.Builder builder = new NavOptions.Builder().setLaunchSingleTop(b).setRestoreState(c);
        if (e != null) {
            builder.setPopUpTo(e, f, g);
        } else {
            builder.setPopUpTo(d, f, g);
        }
        return builder.build();
    }
}
