// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue (minified name): the heap of delayed
// tasks, here the app's copy of ThreadSafeHeap (app.coroutine.IndexedHeap).
package S2;

public class N_2 extends app.coroutine.IndexedHeap {
}
