/*
 * The value lives in a field of its own that hides BaseEntry's, and getValue returns it, so
 * equality, hashing and toString track the latest value. setValue updates that field, puts the
 * value into the builder behind the owner's MutableMapIterator when the key is still present, and
 * keeps that iterator usable afterwards.
 */
package app.collections.persistent;

import java.util.NoSuchElementException;

/**
 * Entry returned by {@link EntryIterator}; setting its value writes through to the backing map.
 */
public final class MutableEntry extends BaseEntry {
    public final EntryIterator owner;
    public Object value;

    public MutableEntry(EntryIterator owner, Object key, Object value) {
        super(key, value);
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return value;
    }

    @Override
    public final Object setValue(Object newValue) {
        // The entry's own value changes first, even when the key is no longer in the map, and the
        // previous value is returned either way.
        Object oldValue = this.value;
        this.value = newValue;
        MutableMapIterator iterator = (MutableMapIterator) owner.delegate;
        PersistentHashMapBuilder map = iterator.map;
        Object key = this.key;
        if (map.containsKey(key)) {
            boolean hasNext = iterator.hasMore;
            if (hasNext) {
                if (!hasNext) {
                    throw new NoSuchElementException();
                }
                NodePath nodePath = iterator.path[iterator.pathLastIndex];
                // The key under the cursor is read before the put so that seekTo can find it again
                // afterwards.
                Object currentKey = nodePath.buffer[nodePath.index];
                map.put(key, newValue);
                // the map may have been restructured, so re-position the iterator on the current key
                iterator.seekTo(
                        currentKey != null ? currentKey.hashCode() : 0,
                        map.root,
                        currentKey,
                        0
                );
            } else {
                map.put(key, newValue);
            }
            // Resyncing the mod count keeps the iterator's next() from throwing
            // ConcurrentModificationException because of this write.
            iterator.expectedModCount = map.modCount;
        }
        return oldValue;
    }
}
