// Stand-in for kotlin.collections.CollectionsKt (invented package, minified member name); s is listOf(vararg).
package stdlib;

import java.util.List;

public final class CollectionsKt {
    private CollectionsKt() {
    }

    public static <T> List<T> s(T[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
