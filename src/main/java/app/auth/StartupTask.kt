/*
 * Casts the register use case's result to a StateFlow and feeds each value into a
 * MessageStateUpdater built with 0, so the task runs until its scope is cancelled.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class StartupTask(private val owner: AuthViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(ignored: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        // Collecting the shared flow never completes
        (owner.registerUseCase.invoke(null) as StateFlow<*>).collect(MessageStateUpdater(owner, 0))
    }
}
