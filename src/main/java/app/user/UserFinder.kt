/*
 * Checks a user's code through the repository and saves the returned user locally only when it
 * needs no further verification; a null result is returned without saving.
 */
package app.user

import app.repository.net.NetRepositoryImpl
import session.UserRepository
import ru.lanvidex.guest.domain.entity.UserDto

class UserFinder(
    val repository: NetRepositoryImpl,
    val users: UserRepository,
) {
    suspend fun findUser(dto: UserDto?) =
        repository.verifyCode(dto)?.also { result ->
            if (!result.needVerification) users.saveUser(result)
        }
}
