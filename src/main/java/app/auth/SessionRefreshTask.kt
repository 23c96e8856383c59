/*
 * Calls the view model's session use case with a null argument and then finishes, returning only
 * Unit.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope

class SessionRefreshTask(private val owner: AuthViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(ignored: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        owner.sessionUseCase.invoke(null)
        return Unit
    }
}
