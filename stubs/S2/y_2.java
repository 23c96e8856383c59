// Stand-in for kotlinx.coroutines.CoroutineScope (minified name).
package S2;

public interface y_2 extends kotlinx.coroutines.CoroutineScope {
}
