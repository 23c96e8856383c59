package app.auth

import ru.lanvidex.guest.domain.entity.UserDto

class UserSaver(private val model: AuthViewModel,private val user: UserDto) {
    suspend fun run() {
        // This only persists the user. The view state is not updated.
        model.userStore.saveUser(user)
    }
}
