/*
 * Tests DelayedTaskQueue as an indexed min-heap ordered by nanoTime. Each DelayedTask records its
 * heap and its array slot, so removeAt can delete any task, not only the root. The test checks the
 * links after add, after a removal from the middle, and after each pop of the root.
 */
package app.coroutine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import coroutines.DelayedTask;
import coroutines.DelayedTaskQueue;

public class IndexedHeapTest {
    @Test
    public void keepsSmallestFirstAfterAddAndRemove() {
        DelayedTaskQueue heap = new DelayedTaskQueue();
        long[] times = {50, 20, 80, 10, 60, 30, 70, 40};
        List<DelayedTask> nodes = new ArrayList<>();
        for (long time : times) {
            DelayedTask node = new DelayedTask(time);
            nodes.add(node);
            heap.add(node);
            assertSame(heap, node.heap);
        }
        // 10 is the smallest of the eight times, so it sits at the root.
        assertEquals(10, heap.heap[0].nanoTime);
        // removing from the middle keeps every index and the order right
        DelayedTask sixty = nodes.get(4);
        assertSame(sixty, heap.removeAt(sixty.index));
        // A removed task is detached: its index becomes -1 and its heap null.
        assertEquals(-1, sixty.index);
        assertNull(sixty.heap);
        List<Long> order = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // Before each pop, every one of the 7 - i remaining tasks must record its own slot.
            for (int j = 0; j < 7 - i; j++) {
                assertEquals(j, heap.heap[j].index);
            }
            order.add(heap.removeAt(0).nanoTime);
        }
        // The tasks come out ascending, with 60 missing.
        assertEquals(List.of(10L, 20L, 30L, 40L, 50L, 70L, 80L), order);
    }
}
