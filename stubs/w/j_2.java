// Stand-in for androidx.compose.foundation.layout.Arrangement (minified name): the arrangements the code reads.
package w;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    /** Start */
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    /** Top */
    public static final Arrangement.Vertical b = Arrangement.INSTANCE.getTop();
    /** Center */
    public static final e_2 c = new e_2(Arrangement.INSTANCE.getCenter());
    /** SpaceEvenly */
    public static final e_2 d = new e_2(Arrangement.INSTANCE.getSpaceEvenly());
    /** SpaceBetween */
    public static final e_2 e = new e_2(Arrangement.INSTANCE.getSpaceBetween());

    private j_2() {
    }
}
