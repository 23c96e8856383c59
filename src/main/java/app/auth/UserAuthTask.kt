/*
 * Runs one of four suspend bodies, chosen by label, and reads owner, user and response as whatever
 * that body needs. Labels 1 and 2 send password-change and login requests through the API service
 * and return its reply. Label 3 resets a seekable transition and snaps it to the given state. Any
 * other label looks up a verified user and stores it in the view model state.
 */
package app.auth

import kotlinx.coroutines.flow.updateAndGet

import animation.SeekableTransitionState
import animation.Transition

import ru.lanvidex.guest.domain.entity.UserDto

import app.api.ApiService

class UserAuthTask(
    private val owner: Any?,
    private val user: Any?,
    private val response: Any?,
    private val label: Int
) : suspend () -> Any? {
    /**
     * password fills the password slot and token the token slot of the label 1 request.
     */
    constructor(api: ApiService, password: String, token: String) : this(api, password, token, 1)

    override suspend operator fun invoke(): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        when (label) {
            1 -> {
                return (owner as ApiService).changePassword(
                    url = "https://api-host.example/api/changeuserpass",
                    action = "changepass",
                    password = user as String,
                    token = response as String,
                    contentType = "application/json"
                )
            }
            2 -> {
                val api = owner as ApiService
                val loginInfo = user as UserDto
                return api.login(
                    url = "https://api-host.example/api/login",
                    action = "login",
                    login = loginInfo.email,
                    password = loginInfo.pass,
                    contentType = "application/json",
                    token = response as String
                )
            }
            3 -> {
                val state = owner as SeekableTransitionState
                val transition = response as Transition

                state.endAllAnimations()
                state.lastFrameTimeNanos = Long.MIN_VALUE
                state.setFraction(0.0f)

                val current = state.currentStateHolder.value
                val targetState = state.targetStateHolder
                // The marker depends on whether the new state equals the current or the target state
                val fraction = if (user == current) {
                    -4.0f
                } else if (user == targetState.value) {
                    -5.0f
                } else {
                    -3.0f
                }

                // After these steps the transition target, the target holder and the current state
                // all equal user. The marker chosen above still reflects the values from before
                // the change.
                transition.updateTarget(user)
                transition.setPlayTimeNanos(0L)
                targetState.value = user
                state.setFraction(0.0f)
                state.setCurrentState(user)
                transition.resetAnimationFraction(fraction)
                // Only the -3 case waits for composition before the end is signalled, that is when
                // user matched neither the old current state nor the old target state.
                if (fraction == -3.0f) {
                    SeekableTransitionState.waitForCompositionAfterTargetStateChange(state)
                }

                transition.onTransitionEnd()
                return Unit
            }
            else -> {
                val viewModel = owner as AuthViewModel
                // Before the lookup, a non-null user is copied with response as its verification
                // value and needVerification set to true; a null user passes null to findUser.
                val verifiedUser = viewModel.navigationUseCase.findUser(
                    (user as UserDto?)?.copy(verification = response as String, needVerification = true)
                )
                // State changes only when a user is found; isNavigateHome follows the found user's
                // own flag.
                if (verifiedUser != null) {
                    viewModel.stateFlow.updateAndGet { 
                        it.copy(userDto = verifiedUser, isNavigateHome = !verifiedUser.needVerification) 
                    }
                }
                return Unit
            }
        }
    }
}
