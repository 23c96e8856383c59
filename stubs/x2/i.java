// Stand-in for kotlin.coroutines.CoroutineContext (minified name).
package x2;

public interface i extends kotlin.coroutines.CoroutineContext {
}
