package ru.lanvidex.guest.domain.entity.logs

/**
 * A log entry as the app hands it to the log store: an [InfoLogDto] or an [ErrorLogDto].
 */
sealed interface BaseLogDto
