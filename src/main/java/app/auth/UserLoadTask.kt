/*
 * Reads the last stored user from the login use case's users and writes it into the view model
 * state's userDto, replacing the previous value.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.updateAndGet

class UserLoadTask(private val owner: AuthViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(ignored: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        val user = owner.loginUseCase.users.getLastUser()
        owner.stateFlow.updateAndGet { it.copy(userDto = user) }
        return Unit
    }
}
