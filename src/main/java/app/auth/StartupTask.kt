package app.auth

import kotlinx.coroutines.CoroutineScope

/**
 * Passes 0 to MessageStateUpdater, where StateCollectTask passes 1.
 */
class StartupTask(private val owner: AuthViewModel) {
    suspend operator fun invoke(ignored: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        // Collecting the shared flow never completes
        owner.initJob.execute(null).collect(MessageStateUpdater(owner, 0))
    }
}
