package app.settings;

import J2.a_2;

/**
 * A stateless singleton. Any ClearedFile equals any other, so a fixed hash stays consistent.
 */
public final class ClearedFile extends a_2 {
    public static final ClearedFile INSTANCE = new ClearedFile();

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Matches any ClearedFile instance, not only INSTANCE.
        return !(o instanceof ClearedFile) ? false : true;
    }

    public int hashCode() {
        return 884841118;
    }

    public String toString() {
        return "ClearedFile";
    }
}
