/*
 * Size, clear and lookups go straight to the builder, so the view always shows its current
 * contents and clear empties it. Entry iteration goes through EntryIterator and key iteration
 * through ValueIterator. Removal works through remove(), and for entries also through
 * EntryIterator.remove(); add throws for both kinds.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.Map;
import kotlin.collections.AbstractMutableSet;

/**
 * Mutable view over a {@code PersistentHashMapBuilder} map: its entries for kind 0, its keys otherwise.
 */
public final class EntriesView extends AbstractMutableSet {
    public final int kind;
    public final PersistentHashMapBuilder map;

    public EntriesView(int kind, PersistentHashMapBuilder map) {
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
    public final void clear() {
        switch (kind) {
            case 0:
                this.map.clear();
                return;
            default:
                this.map.clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                {
                    boolean result = false;
                    if (element instanceof Map.Entry) {
                        Map.Entry e = (Map.Entry) element;
                        if (e != null) {
                            Object key = e.getKey();
                            PersistentHashMapBuilder map = this.map;
                            Object mapValue = map.get(key);
                            // A null lookup result is ambiguous, so a null entry value also needs
                            // containsKey: with {a=null}, (a,null) is contained and (b,null) is
                            // not. An argument that is not a Map.Entry yields false.
                            result = mapValue != null ?
                                    mapValue.equals(e.getValue()) :
                                    e.getValue() == null && map.containsKey(e.getKey());
                        }
                    }
                    return result;
                }
            default:
                return this.map.containsKey(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                {
                    PersistentHashMapBuilder map = this.map;
                    // Entry iteration uses EntryIterator, whose MutableMapIterator delegate
                    // supports remove() and modification-count checks.
                    return new EntryIterator(map);
                }
            default:
                {
                    // Key iteration reuses ValueIterator, the same walker ValuesView uses, but its
                    // eight path elements are built with argument 1 instead of 2.
                    NodePath[] path = new NodePath[8];
                    for (int i = 0, c = 8; i < c; i++) {
                        path[i] = new TypedNodePath(1);
                    }
                    PersistentHashMapBuilder map = this.map;
                    return new ValueIterator(map, path);
                }
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                {
                    // The cast runs before the throw, so an argument that is not an entry fails
                    // with ClassCastException rather than UnsupportedOperationException.
                    Map.Entry entry = (Map.Entry) element;
                    throw new UnsupportedOperationException();
                }
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean remove(Object element) {
        switch (kind) {
            case 0:
                {
                    boolean result = false;
                    if (element instanceof Map.Entry) {
                        Map.Entry e = (Map.Entry) element;
                        if (e != null) {
                            Object key = e.getKey();
                            Object value = e.getValue();
                            PersistentHashMapBuilder map = this.map;
                            // Delegates to the builder's two-argument remove, passing the entry's
                            // value as well as its key, and returns that call's result.
                            result = map.remove(key, value);
                        }
                    }
                    return result;
                }
            default:
                {
                    PersistentHashMapBuilder map = this.map;
                    // Checking containsKey first makes the return value report whether the key
                    // existed, even when it was mapped to null.
                    if (map.containsKey(element)) {
                        map.remove(element);
                        return true;
                    }
                    return false;
                }
        }
    }
}
