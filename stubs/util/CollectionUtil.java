// Stand-in for kotlin.collections.MapsKt (invented name): mapCapacity (capacityFor) and toMap.
package util;

import java.util.Map;

import kotlin.Pair;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static int capacityFor(int expectedSize) {
        return kotlin.collections.MapsKt.mapCapacity(expectedSize);
    }

    public static <K, V> Map<K, V> toMap(Iterable<? extends Pair<? extends K, ? extends V>> pairs) {
        return kotlin.collections.MapsKt.toMap(pairs);
    }
}
