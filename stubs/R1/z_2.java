// Stand-in for androidx.navigation.NavGraphBuilder (minified name): holds the real builder (see Q2.g_2.x).
package R1;

import androidx.navigation.NavGraphBuilder;

public final class z_2 {
    public final NavGraphBuilder a;

    public z_2(NavGraphBuilder builder) {
        this.a = builder;
    }
}
