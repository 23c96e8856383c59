// Stand-in for kotlin.collections.ArraysKt (minified name).
package u2;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class k_2 {
    private k_2() {
    }

    // copyOfRange(fromIndex, toIndex)
    public static byte[] J(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    // joinToString() with its defaults
    public static <T> String R(T[] array) {
        return ArraysKt.joinToString(array, ", ", "", "", -1, "...", null);
    }

    // plus(elements)
    public static byte[] S(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }

    // toList()
    public static <T> List<T> T(T[] array) {
        return ArraysKt.toList(array);
    }
}
