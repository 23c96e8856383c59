// Stand-in for kotlinx.coroutines.Job (minified name).
package S2;

import java.util.concurrent.CancellationException;

public interface k0_2 extends kotlinx.coroutines.Job {
    /** cancel(cause) */
    default void c(CancellationException cause) {
        cancel(cause);
    }
}
