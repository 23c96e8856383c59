/*
 * Immutable key/value pair that implements Map.Entry. It compares equal to any Map.Entry with the
 * same key and value, and setValue always throws. Equality, hashing and toString read the value
 * through getValue(), so a subclass that overrides it changes all three.
 */
package app.collections.persistent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

public class BaseEntry implements java.util.Map.Entry, KMappedMarker {
    public final Object key;
    public final Object value;

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    public BaseEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        final boolean maybeEntry = other instanceof java.util.Map.Entry;
        java.util.Map.Entry e = null;
        if (maybeEntry) {
            e = (java.util.Map.Entry) other;
        }
        return e != null && Intrinsics.areEqual(e.getKey(), this.key) && Intrinsics.areEqual(e.getValue(), this.getValue());
    }

    @Override
    public final int hashCode() {
        Object k = this.key;
        int hash = k != null ? k.hashCode() : 0;
        Object v = this.getValue();
        // XOR of the two hashes, with a null side counting as 0; for example, key hash 3 and value
        // hash 5 give 6.
        return hash ^ (v != null ? v.hashCode() : 0);
    }

    @Override
    public Object setValue(Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.getValue();
    }
}
