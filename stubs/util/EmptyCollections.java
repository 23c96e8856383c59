// Stand-in for kotlin.collections.EmptyMap (invented name): the empty map, MapsKt.emptyMap().
package util;

import java.util.Map;

public final class EmptyCollections {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyCollections() {
    }
}
