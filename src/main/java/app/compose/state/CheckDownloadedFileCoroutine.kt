/*
 * Reuses the update file recorded by the last download when its version matches the offered
 * update; otherwise it starts downloading that update.
 */
package app.compose.state

import android.net.Uri
import app.usecase.DownloadRequest
import java.io.File
import kotlinx.coroutines.flow.update
import ru.lanvidex.guest.domain.entity.UpdateInfoDto

// Проверить скачанный файл
class CheckDownloadedFileCoroutine(
    private val viewModel: ScreenStateHolder,
    private val updateInfo: UpdateInfoDto
) {
    suspend operator fun invoke() {
        val last = viewModel.lastDownloadRepository.load(null)
        if ((last != null) &&
            (updateInfo.version == last.version) &&
            (last.url.isNotEmpty())
        ) {
            // A Uri without a path, a missing file or an empty file stores null, which clears any
            // earlier downloadedFile.
            val file = Uri.parse(last.url)
                .path?.let { filePath ->
                    File(filePath).takeIf { it.exists() && it.length() > 0L }
                }
            viewModel.state.update { it.copy(downloadedFile = file) }
        }

        // Reads state rather than the local result, so a file already held in state is kept when
        // no matching record exists.
        if (viewModel.state.value.downloadedFile == null) {
            viewModel.downloader.start(
                DownloadRequest(
                    url = updateInfo.urlDownload,
                    fileName = updateInfo.fileName
                )
            )
        }
    }
}
