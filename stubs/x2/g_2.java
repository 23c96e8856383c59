// Stand-in for kotlin.coroutines.CoroutineContext.Element (minified name).
package x2;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
