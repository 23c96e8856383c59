// Stand-in for kotlin.jvm.functions.Function0 (invented name).
package app.compose.func;

public interface Action<R> extends kotlin.jvm.functions.Function0<R> {
}
