/*
 * A suspend function object that, when launched, calls the view model's clearToastUseCase once
 * with a null argument.
 */
package app.guest

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [PassageViewModel.clearToastUseCase].
 */
class ClearToastJob(
    private val viewModel: PassageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the other jobs, no result is collected into the state.
        viewModel.clearToastUseCase(null)
    }
}
