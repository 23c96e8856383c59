/*
 * An abstract holder for the constant ZERO whose static initializer runs three time conversions
 * when the class is first initialized. Because ZERO is a compile-time constant, reading it from
 * other classes is inlined and does not by itself trigger that initializer.
 */
package app.time;

import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

@SuppressWarnings("all")
public abstract class TimeConstants {
    public static final int ZERO = 0;

    // Results are computed and discarded
    static {
        FileTime.from(Instant.EPOCH);
        TimeUnit.SECONDS.toNanos(1L);
        TimeUnit.MILLISECONDS.toNanos(1L);
    }
}
