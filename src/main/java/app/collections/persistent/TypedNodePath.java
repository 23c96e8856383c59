/*
 * Any kind other than 0 or 1 yields the value; PersistentHashMapValues uses kind 2.
 */
package app.collections.persistent;

/** Node path giving read-only entries (kind 0), keys (kind 1) or values (kind 2). */
public final class TypedNodePath extends NodePath {
    public final int kind;

    public TypedNodePath(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object element(Object key, Object value) {
        switch (kind) {
            case 0:
                return new BaseEntry(key, value);
            case 1:
                return key;
            default:
                return value;
        }
    }
}
