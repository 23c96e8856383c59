// Stand-in for kotlin.collections.EmptySet (minified name); a is the instance (emptySet()).
package u2;

import java.util.Set;

public final class v_2 {
    public static final Set a = kotlin.collections.SetsKt.emptySet();

    private v_2() {
    }
}
