// Stand-in for kotlin.io.CloseableKt (minified name): D is closeFinally, the end of use {}.
package app.guest.ui;

import java.io.Closeable;

public final class d_2 {
    private d_2() {
    }

    public static void D(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
