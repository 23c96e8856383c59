package app.guest

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [PassageViewModel.stopUseCase].
 */
class ClearCacheJob(
    private val vm: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the other jobs, no result is collected into the state.
        vm.stopUseCase(null)
    }
}
