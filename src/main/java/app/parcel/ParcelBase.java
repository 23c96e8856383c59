/*
 * Holds three ArrayMaps shared by a versioned-parcel reader or writer and the readers forked from
 * it; subclasses supply the block handling behind fork, seekKey and beginBlock.
 */
package app.parcel;

import androidx.collection.ArrayMap;

/**
 * Base of the versioned-parcel readers and writers: fields are stored as blocks (size, key, data),
 * and a reader seeks to a field by its key. The three caches are handed on to forked readers.
 */
public abstract class ParcelBase {
    public final ArrayMap first;
    public final ArrayMap second;
    public final ArrayMap third;

    /**
     * The maps are stored as given, not copied, so objects built with the same maps see each
     * other's entries.
     */
    public ParcelBase(ArrayMap first, ArrayMap second, ArrayMap third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** A reader of the nested block that starts at the current position. */
    public abstract ParcelBase fork();

    /** Moves to the field with this key; false when there is none. */
    public abstract boolean seekKey(int key);

    /** Starts writing the field with this key. */
    public abstract void beginBlock(int key);
}
