package app.auth

import kotlinx.coroutines.flow.update
import ru.lanvidex.guest.domain.entity.UserDto

class UserVerificationUpdater(private val model: AuthViewModel,private val dto: UserDto) {
    suspend fun run() {
        // A null result leaves the state unchanged.
        model.userWorkflow.load(dto.copy(isNew = true))?.let { userDto ->
            model.stateFlow.update {
                // Verification shows its sheet instead of marking the user logged in.
                if(userDto.needVerification) {
                    it.copy(
                        currentUser = userDto,
                        sheetVisible = AuthMode.VERIFICATION,
                    )
                } else {
                    it.copy(
                        currentUser = userDto,
                        isLoggedIn = true,
                    )
                }
            }
        }

    }

    suspend fun refresh() {
        val userDto = model.userSync.repository.refresh(dto)
        model.stateFlow.update {
            // currentUser is replaced even when refresh returns null, which clears it. isLoggedIn
            // is never changed here.
            if(userDto != null && userDto.needVerification) {
                it.copy(
                    currentUser = userDto,
                    sheetVisible = AuthMode.VERIFICATION,
                )
            } else {
                it.copy(
                    currentUser = userDto,
                )
            }
        }
    }
}
