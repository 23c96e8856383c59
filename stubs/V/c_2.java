// Stand-in for the persistent hash map builder (PersistentHashMapBuilder, minified name). Its trie is the
// app's own copy (app.collections.persistent.TrieNode), so this is the app's own code: a mutable map whose
// b is the root node, d the modification count and e the size.
package V;

import app.collections.persistent.EntriesView;
import app.collections.persistent.PersistentHashMap;
import app.collections.persistent.PutResult;
import app.collections.persistent.TrieNode;
import app.collections.persistent.ValuesView;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Set;

public final class c_2 extends AbstractMap {
    public TrieNode b;
    public int d;
    public int e;

    public c_2(PersistentHashMap map) {
        this.b = map.root;
        this.e = map.size;
    }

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
        return e;
    }

    @Override
    public boolean containsKey(Object key) {
        return b.containsKey(key, hash(key), 0);
    }

    @Override
    public Object get(Object key) {
        return b.get(key, hash(key), 0);
    }

    @Override
    public Object put(Object key, Object value) {
        Object old = get(key);
        PutResult result = b.put(hash(key), 0, key, value);
        if (result != null) {
            b = result.node;
            e += result.sizeDelta;
            d++;
        }
        return old;
    }

    @Override
    public Object remove(Object key) {
        if (!containsKey(key)) {
            return null;
        }
        Object old = get(key);
        b = b.remove(hash(key), 0, key);
        e--;
        d++;
        return old;
    }

    @Override
    public void clear() {
        b = TrieNode.EMPTY;
        e = 0;
        d++;
    }
}
