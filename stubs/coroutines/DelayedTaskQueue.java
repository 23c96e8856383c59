// Stand-in for kotlinx.coroutines.EventLoopImplBase.DelayedTaskQueue: the heap of delayed tasks, here the app's copy
// of ThreadSafeHeap (app.coroutine.IndexedHeap).
package coroutines;

public class DelayedTaskQueue extends app.coroutine.IndexedHeap {
}
