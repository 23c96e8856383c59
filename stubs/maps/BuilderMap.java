// Stand-in for kotlin.collections.builders.MapBuilder (invented name): the parts its iterators
// (app.util.collection.HashIteratorBase) use. slots[i] < 0 marks an empty slot; length counts the slots in use.
package maps;

public class BuilderMap {
    public int[] slots = new int[0];
    public int length;
    public int modCount;
    public boolean isReadOnly;

    public final void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }

    public final void removeEntryAt(int index) {
        slots[index] = -1;
        modCount++;
    }
}
