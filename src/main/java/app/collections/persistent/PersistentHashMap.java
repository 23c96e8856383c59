/*
 * Lookups hash the key, treating null as 0, and search the TrieNode root from shift 0. put passes
 * the same hash to TrieNode.put and wraps the returned root with the size adjusted by the reported
 * delta, leaving this map unchanged. Each view getter wraps this instance anew on every call.
 */
package app.collections.persistent;

import kotlin.collections.AbstractMap;
import runtime.MapValue;

/**
 * Immutable hash map backed by a trie; {@link #put} returns a new map sharing structure with this one.
 */
public class PersistentHashMap extends AbstractMap {
    /**
     * Shared empty map built on TrieNode.EMPTY with size 0.
     */
    public static final PersistentHashMap EMPTY = new PersistentHashMap(TrieNode.EMPTY, 0);

    public final TrieNode root;
    public final int size;

    public PersistentHashMap(TrieNode root, int size) {
        this.root = root;
        this.size = size;
    }

    public final PersistentHashMap put(Object key, MapValue value) {
        int hashCode = key != null ? key.hashCode() : 0;
        PutResult result = root.put(hashCode, 0, key, value);
        // A null PutResult means the trie did not change, so the same instance is returned instead
        // of a copy.
        if (result == null) {
            return this;
        }
        return new PersistentHashMap((TrieNode) result.node, size + result.sizeDelta);
    }

    @Override
    public boolean containsKey(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return root.containsKey(key, hashCode, 0);
    }

    @Override
    public Object get(Object key) {
        int hashCode = key != null ? key.hashCode() : 0;
        return root.get(key, hashCode, 0);
    }

    @Override
    public java.util.Set getEntries() {
        return new EntriesSet(this, 0);
    }

    @Override
    public java.util.Set getKeys() {
        return new EntriesSet(this, 1);
    }

    @Override
    public java.util.Collection getValues() {
        return new PersistentHashMapValues(this);
    }
}
