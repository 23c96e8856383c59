package app.user

import app.repository.net.NetRepositoryImpl
import session.UserRepository

class AuthUseCase(
    val repository: NetRepositoryImpl,
    val users: UserRepository,
) {
    /** kind is the variant the wiring names (0 for settings, 1 for auth); both use the same members. */
    constructor(repository: NetRepositoryImpl, users: UserRepository, kind: Int) : this(repository, users)

    /**
     * Credentials are cleared only when the restore succeeds and an email was given; a null email
     * skips clearing.
     */
    suspend fun confirm(email: String?): Boolean = repository
        .restorePassword(email)
        .also { if (it && email != null) users.clearCredentials(email) }

    suspend fun submit(request: ConfirmRequest?) {
        request?.let {
            // The stored password is updated only when the server call returns non-null; failures
            // leave it unchanged.
            repository.changePassword(it.login, it.password)?.let { _ ->
                users.updatePassword(request.password)
            }
        }
    }
}
