// Stand-in for kotlin.jvm.functions.Function2 (invented name).
package callbacks;

public interface Callback2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
