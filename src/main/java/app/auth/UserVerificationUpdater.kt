/*
 * Runs a login or a registration call for a user and writes the result into the auth view state. A
 * user who needs verification switches the screen to verification mode. A verified login that
 * finds its user otherwise navigates home.
 */
package app.auth

import app.auth.mode.AuthMode
import kotlinx.coroutines.flow.update
import ru.lanvidex.guest.domain.entity.UserDto

/** kind 0 logs the user in, 1 registers them. */
class UserVerificationUpdater(private val model: AuthViewModel,private val dto: UserDto,private val kind: Int) : suspend () -> Unit {
    /**
     * Any kind other than 0, not only 1, takes the registration path.
     */
    override suspend fun invoke() = if (kind == 0) run() else refresh()

    suspend fun run() {
        // When no user is found, the state is left unchanged and no error is shown.
        model.loginUseCase.findVerifiedUser(dto)?.let { userDto ->
            model.stateFlow.update {
                // The found user is stored in both branches.
                if(userDto.needVerification) {
                    it.copy(
                        userDto = userDto,
                        authScreenMode = AuthMode.VERIFICATION,
                    )
                } else {
                    it.copy(
                        userDto = userDto,
                        isNavigateHome = true,
                    )
                }
            }
        }

    }

    suspend fun refresh() {
        val userDto = model.loginUseCase.repository.registerUser(dto)
        model.stateFlow.update {
            // userDto is replaced even when refresh returns null, which clears it. isNavigateHome
            // is never changed here.
            if(userDto != null && userDto.needVerification) {
                it.copy(
                    userDto = userDto,
                    authScreenMode = AuthMode.VERIFICATION,
                )
            } else {
                it.copy(
                    userDto = userDto,
                )
            }
        }
    }
}
