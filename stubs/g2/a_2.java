// Stand-in for an R8 merge class (members of kotlin.collections.CollectionsKt and kotlin.text.CharsKt).
package g2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    private a_2() {
    }

    // build(builder): finishes buildList {}
    public static <E> List<E> c(v2.b_2<E> builder) {
        return CollectionsKt.build(builder.builder);
    }

    // listOf(element)
    public static <T> List<T> k(T element) {
        return CollectionsKt.listOf(element);
    }

    // value.toString(16)
    public static String o(int value) {
        return Integer.toString(value, kotlin.text.CharsKt.checkRadix(16));
    }
}
