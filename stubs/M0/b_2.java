// Stand-in for androidx.compose.ui.text.font.FontFamily (minified name): a is the real family.
package M0;

import androidx.compose.ui.text.font.FontFamily;

public final class b_2 {
    public final FontFamily a;

    public b_2(FontFamily family) {
        this.a = family;
    }
}
