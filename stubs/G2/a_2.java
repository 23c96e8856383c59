// Stand-in for kotlin.jvm.functions.Function0 (minified name); a() is invoke(). It is also an
// app.compose.func.Action, the invented name of the same interface, so the project passes one as the other.
package G2;

public interface a_2<R> extends app.compose.func.Action<R>, t2.c_2<R> {
    R a();

    @Override
    default R invoke() { return a(); }
}
