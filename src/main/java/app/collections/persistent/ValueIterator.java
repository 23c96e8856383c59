package app.collections.persistent;

/** Key or value iterator of a {@code V.c_2} builder, with remove. */
public final class ValueIterator extends MutableMapIterator {
    public ValueIterator(V.c_2 map, NodePath[] path) {
        super(map, path);
    }
}
