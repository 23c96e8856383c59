/*
 * Launched as a coroutine body. It suspends while the devices flow emits and ends when the flow
 * completes or the scope is cancelled.
 */
package app.guest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Collects the door devices found by [PassageViewModel.devicesUseCase] into the screen state, tagged with index 2.
 */
class CollectDevicesJob(
    private val viewModel: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast throws ClassCastException if devicesUseCase returns something other than a Flow.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.devicesUseCase(null) as Flow<Any?>).collect(StateCollector(viewModel, 2))
    }
}
