// Stand-in for kotlinx.coroutines' CoroutineScope(context) (invented name).
package app.coroutine.scope

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

object ScopeBuilder {
    @JvmStatic
    fun create(context: CoroutineContext): CoroutineScope = CoroutineScope(context)
}
