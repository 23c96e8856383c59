/*
 * Mirrors the online flag from the view model's host into PermissionState.networkState for as long
 * as it runs.
 */
package app.permission

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Started by PermissionViewModel: keeps PermissionState.networkState equal to whether the app is online. */
class PermissionStartupBlock(private val owner: PermissionViewModel, ignored: Continuation<*>?) : suspend (CoroutineScope) -> Any? {
    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        // collect suspends while the online flow is active, so Unit is returned only if that flow
        // completes.
        owner.host.observe(null).collect { online ->
            do {
                // If another writer changes the state between this read and compareAndSet, the
                // loop reads again, so that change is kept rather than overwritten.
                val previous = owner.stateFlow.value as PermissionState
                // Mask 31 keeps the first five fields and replaces networkState.
                val next = PermissionState.`copy$default`(previous, false, false, false, false, false, online, 31)
            } while (!owner.stateFlow.compareAndSet(previous, next))
        }
        return Unit
    }
}
