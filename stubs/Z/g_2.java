// Stand-in for androidx.compose.ui.Alignment.Horizontal (minified name: BiasAlignment.Horizontal): a real horizontal
// alignment under the minified type.
package Z;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

public final class g_2 implements Alignment.Horizontal {
    private final Alignment.Horizontal alignment;

    g_2(Alignment.Horizontal alignment) {
        this.alignment = alignment;
    }

    @Override public int align(int size, int space, LayoutDirection layoutDirection) { return alignment.align(size, space, layoutDirection); }
    @Override public boolean equals(Object other) { return alignment.equals(other instanceof g_2 ? ((g_2) other).alignment : other); }
    @Override public int hashCode() { return alignment.hashCode(); }
}
