// Stand-in for androidx.compose.ui.Alignment.Vertical (minified name: BiasAlignment.Vertical): a real vertical
// alignment under the minified type.
package Z;

import androidx.compose.ui.Alignment;

public final class h_2 implements Alignment.Vertical {
    private final Alignment.Vertical alignment;

    h_2(Alignment.Vertical alignment) {
        this.alignment = alignment;
    }

    @Override public int align(int size, int space) { return alignment.align(size, space); }
    @Override public boolean equals(Object other) { return alignment.equals(other instanceof h_2 ? ((h_2) other).alignment : other); }
    @Override public int hashCode() { return alignment.hashCode(); }
}
