package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the results of [PassageViewModel.devicesFlow] into the screen state.
 */
class RefreshDevicesJob(
    private val vm: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Results are tagged with index 1 and collected until the flow completes.
        (vm.devicesFlow(null) as Flow<Any?>).collect(StateCollector(vm, 1))
    }
}
