/*
 * Persists the update version and the downloaded file's location as the last-download record.
 */
package app.compose.state

import android.net.Uri
import java.io.File
import ru.lanvidex.guest.domain.entity.LastDownloadDto
import ru.lanvidex.guest.domain.entity.UpdateInfoDto

// Сохранить сведения о последнем скачанном файле
class SaveLastDownloadCoroutine(
    private val viewModel: ScreenStateHolder,
    private val updateInfo: UpdateInfoDto?,
    private val file: File
) {
    suspend operator fun invoke() {
        // A null updateInfo is saved with an empty version, and the url is the file's "file"
        // scheme Uri as a string.
        viewModel.savedDownloadRepository.save(
            LastDownloadDto(version = updateInfo?.version ?: "", url = Uri.fromFile(file).toString())
        )
    }
}
