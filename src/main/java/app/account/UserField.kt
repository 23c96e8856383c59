package app.account

import app.storage.SettingsStorage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow
import session.UserRepository

/** A use case over the user repository; kind tells its variants apart. Kind 0 is handed the start-up checks. */
class UserField @JvmOverloads constructor(
    val users: UserRepository,
    private val kind: Int,
    private val checks: SettingsStorage? = null,
) {
    /** The online flag the auth screen collects: the connection now, then after every change. */
    operator fun invoke(ignored: Any?): Flow<Boolean> = checks?.let { flow { emitAll(it.isOnline()) } } ?: emptyFlow()
}
