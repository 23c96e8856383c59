/*
 * Because time comes first with a default, callers skip it only by naming place and message.
 */
package ru.lanvidex.guest.domain.entity.logs

data class ErrorLogDto(
    val time: Long = System.currentTimeMillis(),
    val place: String,
    val message: String
) : BaseLogDto
