// Stand-in for kotlin.collections.builders.MapBuilder, whose members used here are private: hands on to a real
// MapBuilder. size is its size; findValue(value) finds a value's position in iteration order and removeEntryAt(position)
// removes that entry.
package stdlib;

import kotlin.collections.builders.MapBuilder;

import java.util.Iterator;
import java.util.Objects;

public final class KotlinMapBuilder<K, V> {
    public final MapBuilder<K, V> m = new MapBuilder<>();
    /**
     * Changes only in clear and removeEntryAt, not with other changes to m, unlike MapBuilder's
     * own size, which always matches its entries.
     */
    public int size;

    public void checkIsMutable() {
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
        size = 0;
    }

    public int findValue(Object value) {
        int position = 0;
        for (V v : m.values()) {
            if (Objects.equals(v, value)) {
                return position;
            }
            position++;
        }
        return -1;
    }

    public void removeEntryAt(int position) {
        Iterator<V> it = m.values().iterator();
        for (int n = 0; n <= position; n++) {
            it.next();
        }
        it.remove();
        size = m.size();
    }
}
