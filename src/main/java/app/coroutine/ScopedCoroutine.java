package app.coroutine;

import S2.A_2;

public class ScopedCoroutine extends S2.a_2 implements z2.d_2 {
    public final x2.d_2 continuation;

    public ScopedCoroutine(x2.d_2 continuation, x2.i coroutineContext) {
        super(coroutineContext, true);
        this.continuation = continuation;
    }

    @Override
    public void A(Object obj) {
        x2.d_2 intercepted = f0.h_2.s(this.continuation);
        X2.a_2.i(A_2.t(obj), intercepted);
    }

    @Override
    public void C(Object obj) {
        // Resumes the stored continuation directly, while A first passes it through f0.h_2.s and
        // resumes through X2.a_2.i.
        this.continuation.l(A_2.t(obj));
    }

    @Override
    public final z2.d_2 g() {
        x2.d_2 frame = this.continuation;
        // Null when the continuation is not itself a z2.d_2.
        if (frame instanceof z2.d_2) {
            return (z2.d_2) frame;
        }
        return null;
    }

    @Override
    public final boolean W() {
        return true;
    }
}
