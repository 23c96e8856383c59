/*
 * Serves as a coroutine body: invoking it hands the held user to the view model's
 * timerUseCase.saveUser and ignores the scope.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import ru.lanvidex.guest.domain.entity.UserDto

class ResendCodeTask(private val model: AuthViewModel, private val user: UserDto?) : suspend (CoroutineScope) -> Unit {
    // The server answers with a toast: the code was sent again, no address, or a failure.
    override suspend fun invoke(scope: CoroutineScope) = model.timerUseCase.saveUser(user)
}
