/*
 * Gives a live view over the map it wraps: size, contains and each new iterator read map at the
 * moment of the call.
 */
package app.collections.persistent;

import java.util.Iterator;
import kotlin.collections.AbstractCollection;

/**
 * Read-only view of the values of a PersistentHashMap; iteration walks eight trie levels, each with a
 * TypedNodePath(2).
 */
public final class PersistentHashMapValues extends AbstractCollection {
    public final PersistentHashMap map;

    public PersistentHashMapValues(PersistentHashMap map) {
        this.map = map;
    }

    @Override
    public final int getSize() {
        return this.map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return this.map.containsValue(element);
    }

    @Override
    public final Iterator iterator() {
        TrieNode root = this.map.root;
        // One path per depth 0 to 7 covers the deepest possible trie, where depth 7 holds
        // collision nodes.
        NodePath[] path = new NodePath[8];
        for (int i = 0; i < 8; i++) {
            path[i] = new TypedNodePath(2);
        }
        return new PersistentTrieIterator(root, path);
    }
}
