/*
 * Size, clear and contains go to the backing map for both kinds, and iteration uses ValueIterator
 * or KotlinMapBuilderValuesItr. Kind 0 leaves isEmpty, addAll, remove, removeAll and retainAll to
 * AbstractCollection, which works through size(), add() and iterator(). Kind 1 handles isEmpty and
 * remove itself and calls checkIsMutable before its bulk removals. add throws for both kinds.
 */
package app.collections.persistent;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;
import stdlib.KotlinMapBuilder;
import stdlib.KotlinMapBuilderValuesItr;

/**
 * Values of a {@code PersistentHashMapBuilder} map (kind 0) or of a {@code KotlinMapBuilder} map (kind 1).
 */
public final class ValuesView extends AbstractCollection implements Collection, KMutableCollection {
    /**
     * Kind 0 wraps a PersistentHashMapBuilder and kind 1 a KotlinMapBuilder; source is cast to match on every call.
     */
    public final int kind;
    public final Object source;

    public ValuesView(final PersistentHashMapBuilder source) {
        super();
        this.kind = 0;
        this.source = source;
    }
    public ValuesView(KotlinMapBuilder source) {
        super();
        this.kind = 1;
        // Only this constructor rejects a null source; the PersistentHashMapBuilder constructor
        // stores whatever it is given.
        Intrinsics.checkNotNullParameter(source, "backing");
        this.source = source;
    }

    @Override
    public final int size() {
        int size;
        switch (kind) {
            case 0:
                PersistentHashMapBuilder map = (PersistentHashMapBuilder) this.source;
                size = map.size;
                break;
            default:
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                size = backing.size;
                break;
        }
        return size;
    }

    @Override
    public final void clear() {
        switch (kind) {
            case 0:
                ((PersistentHashMapBuilder) source).clear();
                break;
            default:
                ((KotlinMapBuilder) source).clear();
                break;
        }
    }

    @Override
    public final boolean contains(Object element) {
        switch (kind) {
            case 0:
                final PersistentHashMapBuilder map = (PersistentHashMapBuilder) this.source;
                return map.containsValue(element);
            default:
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                return backing.containsValue(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                NodePath[] path = new NodePath[8];
                for (int i = 0, c = 8; i < c; i++) {
                    // Eight path elements built with argument 2; EntriesView's key iterator uses
                    // the same ValueIterator with argument 1.
                    path[i] = new TypedNodePath(2);
                }
                PersistentHashMapBuilder map = (PersistentHashMapBuilder) this.source;
                return new ValueIterator(map, path);
            default:
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                return new KotlinMapBuilderValuesItr(backing, 2);
        }
    }

    @Override
    public final boolean add(Object element) {
        switch (kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean isEmpty() {
        switch (kind) {
            case 1:
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                return backing.isEmpty();
            default:
                // AbstractCollection.isEmpty tests size() == 0, which reads the builder's size.
                return super.isEmpty();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(collection, "elements");
                // Throws even for an empty collection, once the null check passes. Kind 0's
                // inherited addAll returns false for an empty collection and throws only when it
                // reaches add.
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 1:
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                backing.checkIsMutable();
                // Only the first entry whose value matches is removed. A negative index from
                // findValue means no match, and false is returned.
                int i = backing.findValue(element);
                if (i >= 0) {
                    backing.removeEntryAt(i);
                    return true;
                }
                return false;
            default:
                // AbstractCollection.remove scans with the iterator and removes the first equal
                // element through iterator.remove().
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(collection, "elements");
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                backing.checkIsMutable();
                // The mutability check runs before the inherited iterator-based removal, so it
                // runs even when nothing would be removed.
                return super.removeAll(collection);
            default:
                return super.removeAll(collection);
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(collection, "elements");
                KotlinMapBuilder backing = (KotlinMapBuilder) this.source;
                backing.checkIsMutable();
                // Same pattern as removeAll: a mutability check, then AbstractCollection's loop
                // that removes every element not in the collection.
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
