/*
 * Keeps DelayedTask elements in an array-based binary min-heap, so the element that compares
 * lowest sits at slot 0. add appends and sifts up; removeAt swaps the target with the last slot
 * and then sifts up or down. Both rely on swap to keep each element's index field equal to its
 * slot. The element count lives in a volatile field read and written through SIZE_UPDATER, and
 * slots at or past that count are null.
 */
package app.coroutine;

import kotlin.jvm.internal.Intrinsics;
import coroutines.DelayedTask;
import coroutines.DelayedTaskQueue;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class IndexedHeap {
    public static final AtomicIntegerFieldUpdater SIZE_UPDATER = AtomicIntegerFieldUpdater.newUpdater(IndexedHeap.class, "_size$volatile");
    private volatile int _size$volatile;
    public DelayedTask[] heap;

    public final void add(DelayedTask element) {
        // Links the element to this heap. removeAt undoes this with setHeap(null).
        element.setHeap((DelayedTaskQueue) this);
        DelayedTask[] array = this.heap;
        if (array == null) {
            array = new DelayedTask[4];
            this.heap = array;
        } else if (SIZE_UPDATER.get(this) >= array.length) {
            // The array is full when the count reaches its length, and copying to twice the count
            // grows 4 to 8, 8 to 16, and so on.
            Object[] grown = Arrays.copyOf(array, SIZE_UPDATER.get(this) * 2);
            array = (DelayedTask[]) grown;
            this.heap = array;
        }
        // Element field index always mirrors its array slot. swap keeps this true.
        int i = SIZE_UPDATER.get(this);
        SIZE_UPDATER.set(this, i + 1);
        array[i] = element;
        element.index = i;
        siftUp(i);
    }

    /**
     * Precondition: the heap array exists and i is below the current count. Example with count 5
     * and i = 1: the count drops to 4, slots 1 and 4 swap, slot 1 is re-placed, and the element
     * now at slot 4 is returned.
     */
    public final DelayedTask removeAt(int i) {
        DelayedTask[] array = this.heap;
        Intrinsics.checkNotNull(array);
        SIZE_UPDATER.set(this, SIZE_UPDATER.get(this) - 1);
        // When i was the last slot, no swap or re-placement is needed.
        if (i < SIZE_UPDATER.get(this)) {
            swap(i, SIZE_UPDATER.get(this));
            int parent = (i - 1) / 2;
            siftDown:
            {
                // A moved-in element smaller than its parent can only need to go up, so sift-up
                // runs and the downward pass is skipped.
                if (i > 0) {
                    Comparable current = array[i];
                    Intrinsics.checkNotNull(current);
                    Comparable parentElement = array[parent];
                    Intrinsics.checkNotNull(parentElement);
                    if (current.compareTo(parentElement) < 0) {
                        swap(i, parent);
                        siftUp(parent);
                        break siftDown;
                    }
                }
                while (true) {
                    int left = (i * 2) + 1;
                    if (left >= SIZE_UPDATER.get(this)) {
                        break;
                    }
                    DelayedTask[] nodes = this.heap;
                    Intrinsics.checkNotNull(nodes);
                    int child = (i * 2) + 2;
                    if (child >= SIZE_UPDATER.get(this)) {
                        child = left;
                    } else {
                        Comparable rightElement = nodes[child];
                        Intrinsics.checkNotNull(rightElement);
                        Comparable leftElement = nodes[left];
                        Intrinsics.checkNotNull(leftElement);
                        // Ties pick the left child; the right one is chosen only when strictly
                        // smaller.
                        if (rightElement.compareTo(leftElement) >= 0) {
                            child = left;
                        }
                    }
                    Comparable current = nodes[i];
                    Intrinsics.checkNotNull(current);
                    Comparable childElement = nodes[child];
                    Intrinsics.checkNotNull(childElement);
                    if (current.compareTo(childElement) <= 0) {
                        break;
                    }
                    swap(i, child);
                    i = child;
                }
            }
        }
        DelayedTask removed = array[SIZE_UPDATER.get(this)];
        Intrinsics.checkNotNull(removed);
        // Unlinking the task and setting its index to -1 mark it as out of any heap, and clearing
        // the slot drops the array's reference.
        removed.setHeap(null);
        removed.index = -1;
        array[SIZE_UPDATER.get(this)] = null;
        return removed;
    }

    public final void siftUp(int i) {
        while (i > 0) {
            DelayedTask[] array = this.heap;
            Intrinsics.checkNotNull(array);
            // Example: slot 5 has parent 2, and slot 2 has parent 0. Equal keys stop the climb.
            int parent = (i - 1) / 2;
            Comparable parentElement = array[parent];
            Intrinsics.checkNotNull(parentElement);
            Comparable current = array[i];
            Intrinsics.checkNotNull(current);
            if (parentElement.compareTo(current) <= 0) {
                return;
            }
            swap(i, parent);
            i = parent;
        }
    }

    public final void swap(int i, int j) {
        DelayedTask[] array = this.heap;
        Intrinsics.checkNotNull(array);
        DelayedTask second = array[j];
        Intrinsics.checkNotNull(second);
        DelayedTask first = array[i];
        Intrinsics.checkNotNull(first);
        array[i] = second;
        array[j] = first;
        second.index = i;
        first.index = j;
    }
}
