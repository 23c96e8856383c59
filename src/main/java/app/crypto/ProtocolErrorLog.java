/*
 * Static helpers only: the entry carries the current time in milliseconds, the given place and the
 * full trace text.
 */
package app.crypto;

import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto;

/** The error log of a protocol failure: the place and the failure's stack trace. */
public final class ProtocolErrorLog {
    private ProtocolErrorLog() {
    }

    public static ErrorLogDto createErrorLog(String place, Throwable error) {
        return new ErrorLogDto(System.currentTimeMillis(), place, kotlin.ExceptionsKt.stackTraceToString(error));
    }
}
