package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the results of saveUseCase into the screen state, tagged with index 2.
 */
class SyncPassagesJob(
    private val vm: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (vm.saveUseCase(null) as Flow<Any?>).collect(StateCollector(vm, 2))
    }
}
