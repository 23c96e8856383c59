// Stand-in for the key adapter of foundation.lazy (an R8 lambda group whose class-id 4/5 it is) that
// LazyListScope.items(list, key) builds, { index -> key(items[index]) }.
package lazy;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ItemKeyAdapter implements Function1 {
    private final Function1 key;
    private final List items;

    public ItemKeyAdapter(Function1 key, int classId, List items) {
        this.key = key;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return key.invoke(items.get(((Number) index).intValue()));
    }
}
