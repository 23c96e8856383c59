// Stand-in for kotlinx.coroutines.StandaloneCoroutine (invented name), the job launch returns; the same thing as S2.s0_2.
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

public class LaunchedTask extends S2.s0_2 implements Cancellable {
    public LaunchedTask(CoroutineContext parentContext, boolean active) {
        super(parentContext, active);
    }
}
