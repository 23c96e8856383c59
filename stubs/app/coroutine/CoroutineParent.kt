// Stand-in for kotlin's CoroutineContext.Key (invented name): key is the real key an element is filed under.
package app.coroutine

import kotlin.coroutines.CoroutineContext

interface CoroutineParent {
    val key: CoroutineContext.Key<*>
}
