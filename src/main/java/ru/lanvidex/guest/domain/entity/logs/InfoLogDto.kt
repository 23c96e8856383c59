/*
 * Same shape as ErrorLogDto; omitting time requires passing place and message by name.
 */
package ru.lanvidex.guest.domain.entity.logs

data class InfoLogDto(
    val time: Long = System.currentTimeMillis(),
    val place: String,
    val message: String
) : BaseLogDto
