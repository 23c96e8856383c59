/*
 * Defines the one suspending call that starts a download for a DownloadRequest.
 */
package app.usecase

/** Downloads files into the app's cache; the outcome comes through the downloader's events. */
interface Downloader {
    suspend fun start(request: DownloadRequest)
}
