// Stand-in for androidx.compose.ui.Alignment (invented name): the Companion alignment the code reads.
package app.compose.ui;

public final class Alignment {
    public static final Z.g_2 Start = Z.b_2.n;

    private Alignment() {
    }
}
