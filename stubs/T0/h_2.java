// Stand-in for androidx.compose.ui.unit.IntOffset (minified name): c(a, b) is plus of two packed offsets (x in the
// high 32 bits, y in the low 32 bits).
package T0;

public final class h_2 {
    private h_2() {
    }

    public static long c(long a, long b) {
        int x = (int) (a >> 32) + (int) (b >> 32);
        int y = (int) a + (int) b;
        return (((long) x) << 32) | (((long) y) & 4294967295L);
    }
}
