// Stand-in for the holder of androidx.compose.ui.text.font.FontFamily.Default (minified name): a is the default family.
package M0;

import androidx.compose.ui.text.font.FontFamily;

public final class q_2 {
    public static final b_2 a = new b_2(FontFamily.Companion.getDefault());

    private q_2() {
    }
}
