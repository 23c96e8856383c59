package app.collections.persistent;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMutableCollection;

/**
 * Values of a {@code PersistentHashMapBuilder} map (kind 0) or of a {@code v2.e_2} map (kind 1).
 */
public final class ValuesView extends AbstractCollection implements Collection, KMutableCollection {
    /**
     * Kind 0 wraps a PersistentHashMapBuilder and kind 1 a v2.e_2; source is cast to match on every call.
     */
    public final int kind;
    public final Object source;

    public ValuesView(final PersistentHashMapBuilder source) {
        super();
        this.kind = 0;
        this.source = source;
    }
    public ValuesView(v2.e_2 source) {
        super();
        this.kind = 1;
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
                v2.e_2 backing = (v2.e_2) this.source;
                size = backing.j;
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
                ((v2.e_2) source).clear();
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
                v2.e_2 backing = (v2.e_2) this.source;
                return backing.containsValue(element);
        }
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                NodePath[] path = new NodePath[8];
                for (int i = 0, c = 8; i < c; i++) {
                    path[i] = new TypedNodePath(2);
                }
                PersistentHashMapBuilder map = (PersistentHashMapBuilder) this.source;
                return new ValueIterator(map, path);
            default:
                v2.e_2 backing = (v2.e_2) this.source;
                return new v2.c_2(backing, 2);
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
                v2.e_2 backing = (v2.e_2) this.source;
                return backing.isEmpty();
            default:
                return super.isEmpty();
        }
    }

    @Override
    public boolean addAll(Collection collection) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(collection, "elements");
                throw new UnsupportedOperationException();
            default:
                return super.addAll(collection);
        }
    }

    @Override
    public boolean remove(Object element) {
        switch (kind) {
            case 1:
                v2.e_2 backing = (v2.e_2) this.source;
                backing.c();
                int i = backing.i(element);
                if (i >= 0) {
                    backing.l(i);
                    return true;
                }
                return false;
            default:
                return super.remove(element);
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(collection, "elements");
                v2.e_2 backing = (v2.e_2) this.source;
                backing.c();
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
                v2.e_2 backing = (v2.e_2) this.source;
                backing.c();
                return super.retainAll(collection);
            default:
                return super.retainAll(collection);
        }
    }
}
