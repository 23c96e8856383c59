// Stand-in for kotlin's listOf(vararg) (invented name): register(array) is the list view of the array.
package app.util;

import java.util.List;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List register(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }
}
