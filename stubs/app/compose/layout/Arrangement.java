// Stand-in for androidx.compose.foundation.layout.Arrangement (invented name): the arrangement the code reads.
package app.compose.layout;

public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical Top = w.j_2.b;

    private Arrangement() {
    }
}
