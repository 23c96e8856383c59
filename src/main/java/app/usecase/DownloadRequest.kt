package app.usecase

/** A file to download: its address and the name to save it under when the server gives none. */
data class DownloadRequest(val url: String, val fileName: String)
