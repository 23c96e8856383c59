// Stand-in for androidx.compose.runtime.MutableState (minified name).
package N;

public interface c0_2<T> extends androidx.compose.runtime.MutableState<T>, W0_2<T> {
}
