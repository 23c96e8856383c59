/*
 * Parses pass descriptions from raw bytes with Gson, reporting failures instead of throwing.
 */
package app.util

import com.google.gson.Gson
import ru.lanvidex.guest.data.entity.FileJsonPass
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto

object JsonUtil {
    /** The pass description of a pass archive, or null (the error goes to onError) when it is not valid JSON. */
    fun parsePass(bytes: ByteArray, onError: (ErrorLogDto) -> Unit): FileJsonPass? = try {
        // Bytes are read as UTF-8; empty input gives null from Gson without reaching onError.
        Gson().fromJson(String(bytes, Charsets.UTF_8), FileJsonPass::class.java)
    } catch (e: Exception) {
        onError(ErrorLogDto(place = "JsonUtil.parsePass", message = e.toString()))
        null
    }
}
