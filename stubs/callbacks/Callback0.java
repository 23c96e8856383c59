// Stand-in for kotlin.jvm.functions.Function0 (invented name); run() is invoke(). It is also an app.compose.func.Action,
// another invented name of the same interface, so the project passes one as the other.
package callbacks;

public interface Callback0<R> extends app.compose.func.Action<R> {
    R run();

    @Override
    default R invoke() { return run(); }
}
