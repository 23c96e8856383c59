package app.coroutine;

import S2.u0_2;

public final class StateBuffer {
    public final Object[] values;
    public final u0_2[] jobs;

    public StateBuffer(int n, x2.i coroutineContext) {
        // Index k of values and jobs belongs to the same input. coroutineContext is not stored.
        values = new Object[n];
        jobs = new u0_2[n];
    }
}
