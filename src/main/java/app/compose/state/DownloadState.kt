package app.compose.state

import app.message.Message
import app.message.MessageDefaults
import java.io.File

/**
 * State of the "update_app" screen: the download's progress (0 to 1), the downloaded APK once there is one, a message
 * to show (MessageDefaults.Default when there is none) and whether a download is running.
 */
data class DownloadState(
    @JvmField val progress: Float = 0f,
    @JvmField val downloadedFile: File? = null,
    @JvmField val message: Message = MessageDefaults.Default,
    @JvmField val isDownloading: Boolean = false,
)
