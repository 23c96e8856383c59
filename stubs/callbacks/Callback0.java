// Stand-in for kotlin.jvm.functions.Function0 (invented name); run() is invoke(). It is also an app.compose.func.Action,
// another invented name of the same interface, and a G2.a_2 (the minified name), so the project passes one as the other.
package callbacks;

public interface Callback0<R> extends G2.a_2<R> {
    R run();

    @Override
    default R a() { return run(); }

    @Override
    default R invoke() { return run(); }
}
