/*
 * Invoking this picks a repository action by the constructor's tag: 0 to 2 expose toasts as a
 * read-only flow, 3 loads pass users, and any other tag emits null to toasts.
 */
package app.user

import app.repository.net.NetRepositoryImpl
import kotlinx.coroutines.flow.asStateFlow
import ru.lanvidex.guest.domain.entity.UserDto

class UserWorkflow(private val tag: Int) {
    /**
     * Must be assigned before any call, or access throws UninitializedPropertyAccessException.
     */
    lateinit var repository: NetRepositoryImpl

    @Suppress("UPPER_BOUND_VIOLATED_BASED_ON_JAVA_ANNOTATIONS")
    suspend operator fun <T> invoke(data: T) = when (tag) {
        0,1,2 -> repository.toasts.asStateFlow()
        3 -> repository.loadPassUsers()
        else -> clearSession()
    }

    suspend fun saveUser(user: UserDto?) {
        repository.resendCode(user)
    }

    suspend fun clearSession() = repository.toasts.emit(null)
}
