/*
 * Feeds snapshot-flow readings of a Compose state to a collector that holds the text field's input
 * service, selection manager and IME options. The input session is ended in finally, so
 * cancellation closes it too. The suppressions allow access to internal Compose members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package app.flow

import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import selection.LegacyTextFieldState

class ResourceGuardedRunner(private val lifecycle: LegacyTextFieldState,private val state: State<*>,private val service: TextInputService,private val manager: TextFieldSelectionManager,private val options: ImeOptions) {
    suspend fun run() {
        try {
            snapshotFlow(StateReader(state, 0))
                .collect(InputSessionCollector(lifecycle, service, manager, options, 0))
        } finally {
            endInputSession(lifecycle)
        }
    }
}
