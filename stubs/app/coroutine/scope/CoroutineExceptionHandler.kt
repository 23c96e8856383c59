// Stand-in for kotlinx.coroutines' CoroutineExceptionHandler (invented name; the decoded handler takes the
// exception first): handleException hands on to handleCoroutineException.
package app.coroutine.scope

import kotlin.coroutines.CoroutineContext

interface CoroutineExceptionHandler : kotlinx.coroutines.CoroutineExceptionHandler {
    fun handleCoroutineException(exception: Throwable, context: CoroutineContext)

    override fun handleException(context: CoroutineContext, exception: Throwable) = handleCoroutineException(exception, context)
}
