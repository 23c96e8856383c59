/*
 * Starts from a persistent map's root and size. Each change replaces root with the new node that
 * TrieNode returns, so the source map, which still holds the old root, is unchanged. Reads go
 * straight to the current root.
 */
package app.collections.persistent;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

/**
 * Mutable builder of a {@link PersistentHashMap}: edits the trie in place, counting its modifications for the
 * iterators.
 */
public final class PersistentHashMapBuilder extends AbstractMap {
    public TrieNode root;
    public int modCount;
    public int size;

    public PersistentHashMapBuilder(PersistentHashMap map) {
        this.root = map.root;
        this.size = map.size;
    }

    /**
     * A null key hashes to 0, the same way TrieNode.pair hashes keys, so both follow the same
     * path.
     */
    private static int hash(Object key) {
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public Set entrySet() {
        return new EntriesView(0, this);
    }

    @Override
    public Set keySet() {
        return new EntriesView(1, this);
    }

    @Override
    public Collection values() {
        return new ValuesView(this);
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean containsKey(Object key) {
        return root.containsKey(key, hash(key), 0);
    }

    @Override
    public Object get(Object key) {
        return root.get(key, hash(key), 0);
    }

    @Override
    public Object put(Object key, Object value) {
        // The old value is read first because TrieNode.put does not return it.
        Object old = get(key);
        PutResult result = root.put(hash(key), 0, key, value);
        // A null result means the key already held this very value, so neither size nor modCount
        // moves.
        if (result != null) {
            root = result.node;
            size += result.sizeDelta;
            modCount++;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        // An absent key returns null and does not count as a modification.
        if (!containsKey(key)) {
            return null;
        }
        Object old = get(key);
        root = root.remove(hash(key), 0, key);
        size--;
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        // Resets to the shared empty node rather than allocating a new one.
        root = TrieNode.EMPTY;
        size = 0;
        modCount++;
    }
}
