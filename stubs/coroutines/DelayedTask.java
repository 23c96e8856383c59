// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask, a ThreadSafeHeapNode: the real one takes only a
// ThreadSafeHeap, and the app keeps its own copy of that heap (app.coroutine.IndexedHeap). A heap node ordered by its
// nanoTime; index is its slot in the heap, setHeap(heap) links it to its heap.
package coroutines;

public class DelayedTask implements Comparable<DelayedTask> {
    public final long nanoTime;
    public int index = -1;
    public DelayedTaskQueue heap;

    public DelayedTask(long nanoTime) {
        this.nanoTime = nanoTime;
    }

    public final void setHeap(DelayedTaskQueue heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(DelayedTask other) {
        // Plain Long.compare, where kotlinx's DelayedTask orders by the sign of the wrapping
        // difference nanoTime - other.nanoTime.
        return Long.compare(nanoTime, other.nanoTime);
    }
}
