/*
 * Hands a progress channel to a caller as a flow and verifies that the caller started collecting
 * it.
 */
package app.progress

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart

class ProgressCollector(private val progress: ReceiveChannel<Boolean>) {

    suspend fun collect(block: suspend (Flow<Boolean>) -> Unit) {
        var collected = false
        // onStart sets the flag only when collection begins, so passing the flow on without
        // collecting it fails the check.
        block(progress.consumeAsFlow().onStart { collected = true })
        check(collected) { "You must collect the progress flow" }
    }
}
