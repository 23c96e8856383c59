/*
 * Collects the restore use case's flow into a MessageStateUpdater built with 1, and returns Unit
 * only after that flow completes.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class StateCollectTask(private val owner: AuthViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(ignored: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        owner.restoreUseCase.invoke(null).collect(MessageStateUpdater(owner, 1))
        return Unit
    }
}
