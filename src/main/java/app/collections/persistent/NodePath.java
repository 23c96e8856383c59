/*
 * TrieIterator keeps one path per trie level and reuses it through reset as it descends. size and
 * index count buffer slots, two per pair, so pair indexes are always even.
 */
package app.collections.persistent;

/**
 * An iterator's place in one trie node: pairs lie below size, child nodes from size to the buffer's end.
 */
public abstract class NodePath {
    public Object[] buffer = new Object[0];
    public int size;
    public int index;

    public final void reset(Object[] buffer, int size, int index) {
        this.buffer = buffer;
        this.size = size;
        this.index = index;
    }

    /** Returns the element made of the pair at index, and steps past it. */
    public final Object next() {
        // The caller must ensure index is below size; the subclass decides whether this yields an
        // entry, a key or a value.
        Object element = element(buffer[index], buffer[index + 1]);
        index += 2;
        return element;
    }

    protected abstract Object element(Object key, Object value);
}
