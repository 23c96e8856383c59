/*
 * Both kinds report the map's size and keep a reference to the map rather than copying it.
 * Membership is answered through the map's get and containsKey lookups. Each iterator() call
 * builds a new PersistentTrieIterator over the map's root, with eight path elements constructed
 * with the kind value, 0 or 1.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractSet;

/**
 * Read-only view of a {@link PersistentHashMap}: its entries for kind 0, its keys otherwise.
 */
public final class EntriesSet extends AbstractSet {
    public final int kind;
    public final PersistentHashMap map;

    public EntriesSet(PersistentHashMap map, int kind) {
        super();
        this.kind = kind;
        this.map = map;
    }

    @Override
    public final int getSize() {
        switch (kind) {
            case 0:
                return this.map.size;
            default:
                return this.map.size;
        }
    }

    @Override
    public final boolean contains(Object o) {
        switch (kind) {
            case 0:
            {
                boolean maybeEntry = o instanceof Map.Entry;
                Map.Entry e = null;
                if (maybeEntry) {
                    e = (Map.Entry) o;
                }
                if (e != null) {
                    final Object key = e.getKey();
                    PersistentHashMap map = this.map;
                    final Object mapValue = map.get(key);
                    // A non-null stored value settles membership through equals. A null lookup
                    // result alone cannot tell a null mapping from a missing key.
                    if (mapValue != null) {
                        return mapValue.equals(e.getValue());
                    }
                    // For the map {a=null}, the entry (a,null) passes because the key exists,
                    // while (b,null) fails.
                    return (e.getValue() == null) && map.containsKey(e.getKey());
                }
                return false;
            }
            default:
                return this.map.containsKey(o);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
            {
                TrieNode root = this.map.root;
                // Eight path elements, matching the eight depth levels, 0 to 7, that
                // MutableMapIterator.seekTo can index.
                NodePath[] path = new NodePath[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new TypedNodePath(0);
                }
                return new PersistentTrieIterator(root, path);
            }
            default:
            {
                TrieNode root = this.map.root;
                NodePath[] path = new NodePath[8];
                for (int i = 0; i < 8; i++) {
                    path[i] = new TypedNodePath(1);
                }
                return new PersistentTrieIterator(root, path);
            }
        }
    }
}
