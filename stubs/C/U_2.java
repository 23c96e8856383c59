// Stand-in for an R8 lambda group of foundation.lazy (minified name): class-id 4/5 is the key adapter that
// LazyListScope.items(list, key) builds, { index -> key(items[index]) }.
package C;

import java.util.List;

public final class U_2 implements G2.c_2 {
    private final G2.c_2 key;
    private final List items;

    public U_2(G2.c_2 key, int classId, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        return key.h(items.get(((Number) index).intValue()));
    }
}
