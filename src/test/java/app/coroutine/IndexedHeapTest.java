package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import S2.M_2;
import S2.N_2;

public class IndexedHeapTest {
    @Test
    public void keepsSmallestFirstAfterAddAndRemove() {
        N_2 heap = new N_2();
        long[] times = {50, 20, 80, 10, 60, 30, 70, 40};
        List<M_2> nodes = new ArrayList<>();
        for (long time : times) {
            M_2 node = new M_2(time);
            nodes.add(node);
            heap.add(node);
            assertSame(heap, node.heap);
        }
        assertEquals(10, heap.heap[0].a);
        // removing from the middle keeps every index and the order right
        M_2 sixty = nodes.get(4);
        assertSame(sixty, heap.removeAt(sixty.b));
        assertEquals(-1, sixty.b);
        assertNull(sixty.heap);
        List<Long> order = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            for (int j = 0; j < 7 - i; j++) {
                assertEquals(j, heap.heap[j].b);
            }
            order.add(heap.removeAt(0).a);
        }
        assertEquals(List.of(10L, 20L, 30L, 40L, 50L, 70L, 80L), order);
    }
}
