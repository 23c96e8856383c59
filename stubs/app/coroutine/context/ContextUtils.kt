// Stand-in for kotlin's CoroutineContext.plus (invented name): combine(a, b) = a + b.
package app.coroutine.context

import kotlin.coroutines.CoroutineContext

object ContextUtils {
    @JvmStatic
    fun combine(first: CoroutineContext, second: CoroutineContext): CoroutineContext = first + second
}
