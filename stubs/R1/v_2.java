// Stand-in for androidx.navigation.NavDestination (minified name): f is id, g is route; for a graph
// (NavGraph), j(route) is findNode(route).
package R1;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

public final class v_2 {
    public final NavDestination a;
    /** id */
    public final int f;
    /** route */
    public final String g;

    private v_2(NavDestination destination) {
        this.a = destination;
        this.f = destination.getId();
        this.g = destination.getRoute();
    }

    public static v_2 of(NavDestination destination) {
        return destination == null ? null : new v_2(destination);
    }

    /** NavGraph.findNode(route) */
    public v_2 j(String route) {
        return of(((NavGraph) a).findNode(route));
    }
}
