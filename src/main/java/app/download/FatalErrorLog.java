/*
 * Builds an ErrorLogDto for a failure that stops a download: the current time, the place, and the
 * full stack trace after a fatal-error prefix.
 */
package app.download;

import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto;

/** The error log of a failure that ends a download: the place and the failure's stack trace. */
public final class FatalErrorLog {
    private FatalErrorLog() {
    }

    public static ErrorLogDto createErrorLog(String place, Throwable error) {
        return new ErrorLogDto(System.currentTimeMillis(), place, "FATAL ERROR : " + kotlin.ExceptionsKt.stackTraceToString(error));
    }
}
