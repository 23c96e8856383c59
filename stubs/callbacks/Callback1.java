// Stand-in for kotlin.jvm.functions.Function1 (invented name).
package callbacks;

public interface Callback1<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
