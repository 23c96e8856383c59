// Stand-in for kotlinx.coroutines.scheduling.DefaultIoScheduler (minified name), the type of Dispatchers.IO:
// it hands each block to the library's Dispatchers.IO.
package Z2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class d_2 extends CoroutineDispatcher {
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        Dispatchers.getIO().dispatch(context, block);
    }
}
