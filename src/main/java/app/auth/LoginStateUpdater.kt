/*
 * Checks a user's stored credentials and turns the outcome into view state. A match asks the
 * screen to navigate home, while a null user or a failed check shows an invalid-credentials toast.
 */
package app.auth

import app.message.ResourceMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import ru.lanvidex.guest.R
import ru.lanvidex.guest.domain.entity.UserDto

class LoginStateUpdater(private val model: AuthViewModel,private val user: UserDto?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null user counts as a failed login without calling the user store.
        val success = if(user == null) {
             false
        } else {
            model.loginUseCase.users.verifyPassword(user.email, user.pass)
        }

        model.stateFlow.update {
            if(success) {
                it.copy(isNavigateHome = true)
            } else {
                it.copy(
                    showToast = true,
                    toastMess = ResourceMessage(R.string.error_invalid_credentials,arrayOf<Any>().toList()),
                )

            }


        }
    }
}
