/*
 * Holds the update screen's download-and-install state in one MutableStateFlow that the screen
 * collects. Downloader events reach onMainState and are folded into DownloadState. Screen events
 * reach onEvent and either install a file already downloaded or launch the check-and-download
 * coroutines. updateInfo links the two paths: each screen event sets it, and saving a finished
 * download reads it.
 */
package app.update

import androidx.compose.runtime.mutableStateOf
import app.base.BaseViewModel
import app.compose.state.CheckDownloadedFileCoroutine
import app.compose.state.CollectStateCoroutine
import app.compose.state.DownloadState
import app.compose.state.ResetDownloadStateCoroutine
import app.compose.state.SaveLastDownloadCoroutine
import app.downloads.DownloadField
import app.field.PreferenceField
import app.message.ResourceMessage
import app.ui.compose2.AppComposeKt
import app.ui.dialog.AppInstallActions
import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.lanvidex.guest.domain.entity.UpdateInfoDto
import ru.lanvidex.guest.domain.entity.inner.CriticalToast
import ru.lanvidex.guest.domain.entity.inner.DownloadApkFinished
import ru.lanvidex.guest.domain.entity.inner.ProgressDownload

/**
 * The view model of the "update_app" route, which downloads and installs a new version (the download coroutines
 * call it ScreenStateHolder). SwitchingProvider passes the DownloadField built on the downloader, the ones built
 * with 1 and 0, and the PreferenceField variants 2 and 3; the stored record is PreferenceStore.LAST_DOWNLOAD.
 */
class UpdateViewModel(
    val downloader: DownloadField,
    private val resetField: DownloadField,
    val lastDownloadRepository: PreferenceField,
    val savedDownloadRepository: PreferenceField,
    private val eventsField: DownloadField,
) : BaseViewModel() {
    @JvmField
    val state = MutableStateFlow(DownloadState())

    // The update being downloaded; a finished download is saved under its version.
    private var updateInfo: UpdateInfoDto? = null

    init {
        // An earlier screen's outcome is forgotten before the downloader's events are followed.
        scope.launch {
            // Reset and collection run one after the other in the same coroutine, so collection
            // starts only after the reset call returns.
            ResetDownloadStateCoroutine(this@UpdateViewModel)()
            CollectStateCoroutine(this@UpdateViewModel)()
        }
    }

    /**
     * params is not read; every call hands back eventsField's events.
     */
    fun observeMainState(params: Any?): Flow<Any?> = eventsField.events()

    fun resetDownload(params: Any?) = resetField.reset()

    /**
     * Event types other than the three below are ignored and leave the state as it is.
     */
    fun onMainState(event: Any?) {
        when (event) {
            is ProgressDownload -> state.update { it.copy(progress = event.progress, isDownloading = true) }
            is DownloadApkFinished -> {
                // progress is set to 1f even if the last ProgressDownload reported less.
                state.update { it.copy(progress = 1f, downloadedFile = event.file, isDownloading = false) }
                // updateInfo is read when this event arrives, so it is the info of the latest
                // InstallUpdate or StartUpdate, or null if neither has come yet.
                scope.launch { SaveLastDownloadCoroutine(this@UpdateViewModel, updateInfo, event.file)() }
            }
            is CriticalToast -> state.update {
                // An error clears the downloading flag but keeps progress and any downloadedFile
                // already set.
                it.copy(message = ResourceMessage(AppComposeKt.getMessageResId(event.code), event.args), isDownloading = false)
            }
        }
    }

    fun dispatch(event: Any) = onEvent(event)

    fun onEvent(event: Any) {
        when (event) {
            // A downloaded APK is installed; otherwise the saved one is looked for, or the download starts.
            is InstallUpdate -> {
                // Set before any coroutine starts, so a download that the check begins is saved
                // under this info.
                updateInfo = event.info
                if (state.value.downloadedFile != null) {
                    install(event.context)
                } else {
                    scope.launch { CheckDownloadedFileCoroutine(this@UpdateViewModel, event.info)() }
                }
            }
            is StartUpdate -> {
                updateInfo = event.info
                scope.launch {
                    ResetDownloadStateCoroutine(this@UpdateViewModel)()
                    CheckDownloadedFileCoroutine(this@UpdateViewModel, event.info)()
                }
            }
        }
    }

    // The package installer's intent for the downloaded file (AppInstallActions' install kind).
    private fun install(context: Context) {
        // Reads state.value at call time, so the installed file is the downloadedFile just checked
        // in onEvent.
        AppInstallActions(state.value, mutableStateOf(true), context, 5).invoke()
    }
}
