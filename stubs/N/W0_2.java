// Stand-in for androidx.compose.runtime.State (minified name).
package N;

public interface W0_2<T> extends androidx.compose.runtime.State<T> {
}
