package app.guest

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the results of [PassageViewModel.observePassesUseCase] into the screen state.
 */
class ObservePassagesJob(
    private val viewModel: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are tagged with index 0 and collected until the flow completes.
        viewModel.observePassesUseCase(null).collect(StateCollector(viewModel, 0))
    }
}
