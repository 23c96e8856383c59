/*
 * Task that saves one user through the model's user store; the scope it receives goes unused.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import ru.lanvidex.guest.domain.entity.UserDto

class UserSaver(private val model: AuthViewModel,private val user: UserDto) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        model.loginUseCase.users.saveUser(user)
    }
}
