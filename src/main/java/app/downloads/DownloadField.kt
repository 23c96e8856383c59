/*
 * Adapts a FileDownloader to the Downloader use case. start passes each request straight through,
 * and the downloader's event flow is exposed and can be cleared.
 */
package app.downloads

import app.download.FileDownloader
import app.usecase.DownloadRequest
import app.usecase.Downloader
import kotlinx.coroutines.flow.Flow

/**
 * A use case over the file downloader. kind tells its variants apart; the integer constructor
 * leaves source for the caller to set.
 */
class DownloadField(private val kind: Int) : Downloader {
    /**
     * Must be set before start, events or reset is called, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var source: FileDownloader

    /**
     * Marks instances built around a given source with kind -1.
     */
    constructor(source: FileDownloader) : this(-1) {
        this.source = source
    }

    override suspend fun start(request: DownloadRequest) = source.start(request)

    /** The downloader's events: ProgressDownload, DownloadApkFinished, CriticalToast. */
    fun events(): Flow<Any?> = source.events

    /** Forgets the last event, so a new observer does not get an earlier download's outcome. */
    fun reset() = source.events.resetReplayCache()
}
