// Stand-in for kotlin.collections.CollectionsKt (minified name).
package u2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class l_2 {
    private l_2() {
    }

    // plus(elements)
    public static <T> List<T> M(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    // toList()
    public static <T> List<T> R(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
