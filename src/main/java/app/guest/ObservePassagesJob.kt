package app.guest

import kotlinx.coroutines.CoroutineScope

/**
 * Collects the results of [PassageViewModel.loadDevicesUseCase] into the screen state.
 */
class ObservePassagesJob(
    private val vm: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are tagged with index 0 and collected until the flow completes.
        vm.loadDevicesUseCase(null).collect(StateCollector(vm, 0))
    }
}
