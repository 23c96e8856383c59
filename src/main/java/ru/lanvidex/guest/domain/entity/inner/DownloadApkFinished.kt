/*
 * Reports a downloaded File; the default time makes repeated reports differ under equals.
 */
package ru.lanvidex.guest.domain.entity.inner

import java.io.File

data class DownloadApkFinished(
    val file: File,
    val time: Long = System.currentTimeMillis()
) : BaseItem
