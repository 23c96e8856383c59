// Stand-in for androidx.compose.ui.Alignment (invented name; its Companion's alignments under the minified names of Z.b_2).
package ui;

public final class Alignment {
    /** TopStart */
    public static final Z.i a = Z.b_2.a;
    /** Center */
    public static final Z.i e = Z.b_2.e;
    /** CenterVertically */
    public static final Z.h_2 l = Z.b_2.l;
    /** Start */
    public static final Z.g_2 n = Z.b_2.n;

    private Alignment() {
    }
}
