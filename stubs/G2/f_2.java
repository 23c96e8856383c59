// Stand-in for kotlin.jvm.functions.Function3 (minified name); d(p1, p2, p3) is invoke(p1, p2, p3). It is also an
// app.compose.func.TernaryFunction, the invented name of the same interface, so the project passes one as the other;
// likewise callbacks.Callback3.
package G2;

public interface f_2<P1, P2, P3, R> extends app.compose.func.TernaryFunction<P1, P2, P3, R>, callbacks.Callback3<P1, P2, P3, R> {
    R d(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) { return d(p1, p2, p3); }
}
