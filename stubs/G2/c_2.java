// Stand-in for kotlin.jvm.functions.Function1 (minified name); h(p1) is invoke(p1). It is also an
// app.compose.func.UnaryFunction, the invented name of the same interface, so the project passes one as the other;
// likewise callbacks.Callback1.
package G2;

public interface c_2<P1, R> extends app.compose.func.UnaryFunction<P1, R>, callbacks.Callback1<P1, R> {
    R h(P1 p1);

    @Override
    default R invoke(P1 p1) { return h(p1); }
}
