// Stand-in for kotlin.collections.builders.MapBuilder (minified name): hands on to a real MapBuilder.
// j is its size; i(value) finds a value's position in iteration order and l(position) removes that entry.
package v2;

import kotlin.collections.builders.MapBuilder;

import java.util.Iterator;
import java.util.Objects;

public final class e_2<K, V> {
    public final MapBuilder<K, V> m = new MapBuilder<>();
    public int j;

    // checkIsMutable
    public void c() {
        m.checkIsMutable$kotlin_stdlib();
    }

    public boolean containsValue(Object value) {
        return m.containsValue(value);
    }

    public boolean isEmpty() {
        return m.isEmpty();
    }

    public void clear() {
        m.clear();
        j = 0;
    }

    public int i(Object value) {
        int position = 0;
        for (V v : m.values()) {
            if (Objects.equals(v, value)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    public void l(int position) {
        Iterator<V> it = m.values().iterator();
        for (int n = 0; n <= position; n++) {
            it.next();
        }
        it.remove();
        j = m.size();
    }
}
