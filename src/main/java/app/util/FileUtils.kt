/*
 * Forwards each log entry, unchanged, to the suspending sink given at construction.
 */
package app.util

import ru.lanvidex.guest.domain.entity.logs.BaseLogDto

/** Hands the file helpers' log entries to [sink]. */
class FileUtils(private val sink: suspend (BaseLogDto) -> Unit) {
    suspend fun log(dto: BaseLogDto) = sink(dto)
}
