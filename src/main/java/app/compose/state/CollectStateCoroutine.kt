/*
 * Feeds each value of the holder's main-state flow into onMainState for as long as collection
 * lasts.
 */
package app.compose.state

class CollectStateCoroutine(
    private val viewModel: ScreenStateHolder
) {
    suspend operator fun invoke() {
        viewModel.observeMainState(null).collect {
            viewModel.onMainState(it)
        }
    }
}
