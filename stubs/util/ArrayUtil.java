// Stand-in for kotlin.collections.ArraysKt (invented name): toList(array).
package util;

import java.util.ArrayList;

public final class ArrayUtil {
    private ArrayUtil() {
    }

    public static <T> ArrayList<T> toList(T[] array) {
        return new ArrayList<>(kotlin.collections.ArraysKt.toList(array));
    }
}
