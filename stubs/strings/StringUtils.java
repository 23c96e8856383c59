// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (invented name).
package strings;

import java.util.List;

public final class StringUtils {
    private StringUtils() {
    }

    public static List<String> toText(String element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
