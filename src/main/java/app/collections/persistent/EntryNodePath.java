/*
 * Each call to element creates a fresh MutableEntry holding owner, key and value; the path itself
 * keeps no entries.
 */
package app.collections.persistent;

/** Node path giving entries whose setValue writes through the builder that the iterator walks. */
public final class EntryNodePath extends NodePath {
    public final EntryIterator owner;

    public EntryNodePath(EntryIterator owner) {
        this.owner = owner;
    }

    @Override
    protected Object element(Object key, Object value) {
        return new MutableEntry(owner, key, value);
    }
}
