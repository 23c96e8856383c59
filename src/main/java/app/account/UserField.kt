package app.account

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import session.UserRepository

/** A use case over the user repository; kind tells its variants apart. */
class UserField(val users: UserRepository, private val kind: Int) {
    /** The online flag the auth screen collects; empty until the connection monitor (J24) feeds it. */
    operator fun invoke(ignored: Any?): Flow<Boolean> = emptyFlow()
}
