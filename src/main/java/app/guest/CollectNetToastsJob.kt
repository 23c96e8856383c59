/*
 * A suspend function object to launch in a coroutine. Through StateCollector, each result of the
 * network toasts updates the passage screen state.
 */
package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the results of [PassageViewModel.netToasts] into the screen state.
 */
class CollectNetToastsJob(
    private val viewModel: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are tagged with index 1 and collected until the flow completes.
        (viewModel.netToasts(null) as Flow<Any?>).collect(StateCollector(viewModel, 1))
    }
}
