/*
 * Resets the download through the holder, then returns the screen state to the default message
 * with downloading turned off.
 */
package app.compose.state

import app.message.MessageDefaults
import kotlinx.coroutines.flow.update

class ResetDownloadStateCoroutine(
    private val viewModel: ScreenStateHolder
) {
    suspend operator fun invoke() {
        viewModel.resetDownload(null)
        viewModel.state.update {
            it.copy(message = MessageDefaults.Default, isDownloading = false)
        }
    }
}
