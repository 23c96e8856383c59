// Stand-in for androidx.compose.foundation.layout.Arrangement (invented name): the arrangements of w.j_2 the code reads.
package layout;

public final class Arrangement {
    /** Top */
    public static final androidx.compose.foundation.layout.Arrangement.Vertical b = w.j_2.b;
    /** SpaceBetween */
    public static final w.e_2 e = w.j_2.e;

    private Arrangement() {
    }
}
