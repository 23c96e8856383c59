/*
 * Runs the holder's loop and waits for every coroutine it launches.
 */
package app.flow

import kotlinx.coroutines.coroutineScope

class RunInBackgroundAction(private val state: PermissionHolder) {
    suspend fun run() {
        coroutineScope {
            state.runLoop(this)
        }
    }
}
