// Stand-in for kotlin.jvm.functions.Function4 (minified name); m(p1, p2, p3, p4) is invoke(p1, p2, p3, p4). It is also an
// app.compose.func.QuaternaryFunction, the invented name of the same interface, so the project passes one as the other.
package G2;

public interface g_2<P1, P2, P3, P4, R> extends app.compose.func.QuaternaryFunction<P1, P2, P3, P4, R> {
    R m(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) { return m(p1, p2, p3, p4); }
}
