// Stand-in for kotlin.collections.EmptyMap (minified name); a is the instance (emptyMap()).
package u2;

import java.util.Map;

public final class u_2 {
    public static final Map a = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
