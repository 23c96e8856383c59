/*
 * Passes its builder and level paths to MutableMapIterator and adds no behaviour of its own.
 */
package app.collections.persistent;

/** Key or value iterator of a {@code PersistentHashMapBuilder} builder, with remove. */
public final class ValueIterator extends MutableMapIterator {
    public ValueIterator(PersistentHashMapBuilder map, NodePath[] path) {
        super(map, path);
    }
}
