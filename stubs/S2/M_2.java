// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTask (minified name): a heap node ordered by its
// time; b is its index in the heap, c(heap) links it to its heap.
package S2;

public class M_2 implements Comparable<M_2> {
    public final long a;
    public int b = -1;
    public N_2 heap;

    public M_2(long nanoTime) {
        this.a = nanoTime;
    }

    public final void c(N_2 heap) {
        this.heap = heap;
    }

    @Override
    public int compareTo(M_2 other) {
        return Long.compare(a, other.a);
    }
}
