// Stand-in for kotlin.jvm.functions.Function2 (minified name); e(p1, p2) is invoke(p1, p2). It is also an
// app.compose.func.BinaryFunction, the invented name of the same interface, so the project passes one as the other;
// likewise callbacks.Callback2.
package G2;

public interface e_2<P1, P2, R> extends app.compose.func.BinaryFunction<P1, P2, R>, callbacks.Callback2<P1, P2, R> {
    R e(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) { return e(p1, p2); }
}
