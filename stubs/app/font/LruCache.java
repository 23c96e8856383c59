// Stand-in for compose ui-text's caches.LruCache (internal): map and keys in access order, size in entries,
// guarded by lock; the least recently used keys go first when size passes maxSize.
package app.font;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class LruCache {
    public final Object lock = new PlatformTypefaces();
    public final HashMap map = new HashMap<>();
    public final LinkedHashSet keys = new LinkedHashSet<>();
    public int size;
    public final int maxSize;

    public LruCache(int maxSize) {
        this.maxSize = maxSize;
    }

    public int currentSize() {
        synchronized (lock) {
            return size;
        }
    }

    public Object get(Object key) {
        synchronized (lock) {
            Object value = map.get(key);
            if (value != null) {
                keys.remove(key);
                keys.add(key);
            }
            return value;
        }
    }

    public Object put(Object key, Object value) {
        synchronized (lock) {
            Object previous = map.put(key, value);
            keys.remove(key);
            keys.add(key);
            if (previous == null) {
                size++;
            }
            Iterator it = keys.iterator();
            while (size > maxSize && it.hasNext()) {
                Object eldest = it.next();
                it.remove();
                map.remove(eldest);
                size--;
            }
            return previous;
        }
    }
}
