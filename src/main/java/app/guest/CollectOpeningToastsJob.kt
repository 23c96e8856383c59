/*
 * A suspend function object to launch in a coroutine. Through StateCollector, each result of the
 * opening toasts updates the passage screen state.
 */
package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the results of [PassageViewModel.openingToastsUseCase] into the screen state.
 */
class CollectOpeningToastsJob(
    private val viewModel: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are tagged with index 3 and collected until the flow completes.
        (viewModel.openingToastsUseCase(null) as Flow<Any?>).collect(StateCollector(viewModel, 3))
    }
}
