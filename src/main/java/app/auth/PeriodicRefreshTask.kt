/*
 * Counts the view model's verification timer down from 300000 to 0 in steps of 1000. Each value is
 * written to state, followed by a one-second wait, so there are 301 updates in all.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.updateAndGet

class PeriodicRefreshTask(private val owner: AuthViewModel) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(ignored: CoroutineScope): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        var timer = 300000
        while (timer >= 0) {
            owner.stateFlow.updateAndGet { it.copy(timerVerification = timer) }
            timer -= 1000
            delay(1000)
        }
        return Unit
    }
}
