// Stand-in for androidx.compose.ui.Alignment.Companion (minified name): the alignments the code reads.
package Z;

import androidx.compose.ui.Alignment;

public final class b_2 {
    /** TopStart */
    public static final i a = new i(Alignment.Companion.getTopStart());
    /** TopCenter */
    public static final i b = new i(Alignment.Companion.getTopCenter());
    /** Center */
    public static final i e = new i(Alignment.Companion.getCenter());
    /** Top */
    public static final h_2 k = new h_2(Alignment.Companion.getTop());
    /** CenterVertically */
    public static final h_2 l = new h_2(Alignment.Companion.getCenterVertically());
    /** Start */
    public static final g_2 n = new g_2(Alignment.Companion.getStart());
    /** CenterHorizontally */
    public static final g_2 p = new g_2(Alignment.Companion.getCenterHorizontally());

    private b_2() {
    }
}
