// Stand-in for the key adapter of foundation.lazy (an R8 lambda group whose class-id 4/5 it is) that
// LazyListScope.items(list, key) builds, { index -> key(items[index]) }.
package lazy;

import java.util.List;

public final class ItemKeyAdapter implements G2.c_2 {
    private final G2.c_2 key;
    private final List items;

    public ItemKeyAdapter(G2.c_2 key, int classId, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object h(Object index) {
        return key.h(items.get(((Number) index).intValue()));
    }
}
