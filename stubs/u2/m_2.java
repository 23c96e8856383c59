// Stand-in for kotlin.collections.CollectionsKt (minified name of another facade part).
package u2;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    // listOf(vararg elements)
    public static <T> List<T> s(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    // arrayListOf(vararg elements)
    public static <T> ArrayList<T> t(T[] elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
