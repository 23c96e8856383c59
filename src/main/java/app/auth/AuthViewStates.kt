package app.auth

import app.auth.mode.AuthMode
import app.message.Message
import ru.lanvidex.guest.domain.entity.UserDto

/**
 * Kotlin's copy of the Java state class: each field not named keeps its current value.
 */
fun AuthViewState.copy(
    userDto: UserDto? = this.userDto,
    authScreenMode: AuthMode = this.authScreenMode,
    showToast: Boolean = this.showToast,
    toastMess: Message = this.toastMess,
    isOnline: Boolean = this.isOnline,
    isNavigateHome: Boolean = this.isNavigateHome,
    timerVerification: Int = this.timerVerification,
    showProgress: Boolean = this.showProgress,
) = AuthViewState(userDto, authScreenMode, showToast, toastMess, isOnline, isNavigateHome, timerVerification, showProgress)
