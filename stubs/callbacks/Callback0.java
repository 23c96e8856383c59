// Stand-in for kotlin.jvm.functions.Function0 (invented name); run() is invoke().
package callbacks;

public interface Callback0<R> extends kotlin.jvm.functions.Function0<R> {
    R run();

    @Override
    default R invoke() { return run(); }
}
