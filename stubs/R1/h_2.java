// Stand-in for androidx.navigation.NavBackStackEntry (minified name): a real entry; b is its destination.
// Equal when the real entries are.
package R1;

import androidx.navigation.NavBackStackEntry;

public final class h_2 {
    public final NavBackStackEntry a;
    /** destination */
    public final v_2 b;

    private h_2(NavBackStackEntry entry) {
        this.a = entry;
        this.b = v_2.of(entry.getDestination());
    }

    public static h_2 of(NavBackStackEntry entry) {
        return entry == null ? null : new h_2(entry);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h_2 && a.equals(((h_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
