// Stand-in for kotlinx.coroutines.internal.ContextScope (minified name): the scope CoroutineScope(context) gives.
package X2;

import kotlin.coroutines.CoroutineContext;

public final class e_2 implements S2.y_2 {
    private final CoroutineContext coroutineContext;

    public e_2(CoroutineContext context) {
        this.coroutineContext = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }
}
