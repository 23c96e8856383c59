// Stand-in for kotlin.collections.EmptyList (minified name); a is the instance (emptyList()).
package u2;

import java.util.List;

public final class t_2 {
    public static final List a = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
