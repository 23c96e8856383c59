/*
 * Every method switches on kind, which is fixed by whichever constructor ran, and casts delegate
 * to the matching type. Kind 0 builds its own MutableMapIterator over the builder, so that
 * iterator's modification checks and removal apply. Kind 1 simply forwards to the group's
 * iterator.
 */
package app.collections.persistent;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.internal.markers.KMappedMarker;
import androidx.compose.ui.graphics.vector.VectorGroup;
import androidx.compose.ui.graphics.vector.VectorNode;

/**
 * Iterator that either walks the entries of a {@code PersistentHashMapBuilder} map with removal support (kind 0)
 * or walks the items of a {@link VectorGroup} read-only (kind 1).
 */
public final class EntryIterator implements Iterator, KMappedMarker {
    public final int kind;
    public final Iterator delegate;

    public EntryIterator(PersistentHashMapBuilder map) {
        super();
        this.kind = 0;
        NodePath[] path = new NodePath[8];
        for (int i = 0, c = 8; i < c; i++) {
            // Each path element is handed this iterator; MutableEntry.setValue reaches the map
            // through its owner EntryIterator's delegate.
            path[i] = new EntryNodePath(this);
        }
        this.delegate = new MutableMapIterator(map, path);
    }

    public EntryIterator(VectorGroup source) {
        this.kind = 1;
        this.delegate = source.iterator();
    }

    @Override
    public final Object next() {
        switch (kind) {
            case 0:
                return (Map.Entry) ((MutableMapIterator) this.delegate).next();
            default:
                return (VectorNode) this.delegate.next();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (kind) {
            case 0:
                // Reads the delegate's hasMore field directly instead of calling its hasNext().
                return ((MutableMapIterator) this.delegate).hasMore;
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final void remove() {
        switch (kind) {
            case 0:
                ((MutableMapIterator) this.delegate).remove();
                return;
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
