/*
 * Carries a Float progress value, unchecked for range, stamped with its creation millis.
 */
package ru.lanvidex.guest.domain.entity.inner

data class ProgressDownload(
    val progress: Float,
    val time: Long = System.currentTimeMillis()
) : BaseItem
