package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the results of [PassageViewModel.sendUseCase] into the screen state.
 */
class ReloadCardsJob(
    private val vm: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are tagged with index 3 and collected until the flow completes.
        (vm.sendUseCase(null) as Flow<Any?>).collect(StateCollector(vm, 3))
    }
}
