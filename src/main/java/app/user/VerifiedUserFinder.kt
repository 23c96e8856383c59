/*
 * Authorizes the user through the repository and saves the returned result locally only when it
 * needs no further verification; a null result is returned without saving.
 */
package app.user

import app.repository.net.NetRepositoryImpl
import session.UserRepository
import ru.lanvidex.guest.domain.entity.UserDto

class VerifiedUserFinder(
    val repository: NetRepositoryImpl,
    val users: UserRepository,
) {
    suspend fun findVerifiedUser(dto: UserDto) =
       repository.authorizeUser(user=dto)?.also { result ->
            if (!result.needVerification) users.saveUser(result)
        }
}
