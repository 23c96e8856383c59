/*
 * Holds two arrays of length n, for values and ThreadContextElement entries; the context argument
 * is not kept.
 */
package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class StateBuffer {
    public final Object[] values;
    public final ThreadContextElement[] jobs;

    public StateBuffer(int n, CoroutineContext coroutineContext) {
        values = new Object[n];
        jobs = new ThreadContextElement[n];
    }
}
