/*
 * Base for iterators over a BuilderMap's slots. index walks the slot array, offset holds the entry
 * last returned for remove, and expectedModCount catches changes made outside the iterator. The
 * same fields also serve readAt, where table is a ByteBuffer, offset is a base position and
 * expectedModCount is a size limit.
 */
package app.util.collection;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

import maps.BuilderMap;

import shared.SharedDefault;

public abstract class HashIteratorBase {
    public int index;
    public int offset;
    public int expectedModCount;
    // Either a BuilderMap (iterator use) or a ByteBuffer (readAt use)
    public Object table;

    public HashIteratorBase() {
        // The no-argument constructor creates the shared SharedDefault the first time it is
        // needed.
        if (SharedDefault.instance == null) {
            SharedDefault.instance = new SharedDefault(7);
        }
    }

    public boolean hasNext() {
        return index < ((BuilderMap) this.table).length;
    }

    public void remove() {
        checkForComodification();
        // offset -1 means no entry is current, so a second remove in a row throws.
        if (this.offset == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        BuilderMap hashMap = (BuilderMap) this.table;
        hashMap.checkIsMutable();
        hashMap.removeEntryAt(this.offset);
        this.offset = -1;
        // Taking the map's new count keeps this iterator's own removal from tripping
        // checkForComodification.
        this.expectedModCount = hashMap.modCount;
    }

    public void checkForComodification() {
        if (((BuilderMap) this.table).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    // Reads a short relative to offset; positions at or past the recorded size read as 0
    public int readAt(int i) {
        if (i >= this.expectedModCount) {
            return 0;
        }
        // Example: with expectedModCount 8, readAt(6) reads the short at offset + 6, while
        // readAt(8) returns 0.
        return ((ByteBuffer) this.table).getShort(this.offset + i);
    }

    public void skipEmptySlots() {
        BuilderMap hashMap = (BuilderMap) this.table;
        // Negative slot values mark empty slots. The loop stops at the first nonnegative slot or
        // at length, so hasNext then tells whether an entry remains.
        while (this.index < hashMap.length && hashMap.slots[this.index] < 0) {
            this.index++;
        }
    }

    // Leaves the shared default untouched
    public HashIteratorBase(int i) {}
}
