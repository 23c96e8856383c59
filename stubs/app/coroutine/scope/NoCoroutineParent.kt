// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler.Key object (invented name).
package app.coroutine.scope

import app.coroutine.CoroutineParent
import kotlin.coroutines.CoroutineContext

object NoCoroutineParent : CoroutineParent {
    override val key: CoroutineContext.Key<*> get() = kotlinx.coroutines.CoroutineExceptionHandler
}
