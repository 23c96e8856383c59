package app.downloads

import app.download.FileDownloader

/**
 * A use case over the file downloader. kind tells its variants apart; the integer constructor
 * leaves source for the caller to set.
 */
class DownloadField(private val kind: Int) {
    lateinit var source: FileDownloader

    constructor(source: FileDownloader) : this(-1) {
        this.source = source
    }
}
