// Stand-in for androidx.compose.ui.text.style.TextDecoration (minified name): c is Underline.
package S0;

import androidx.compose.ui.text.style.TextDecoration;

public final class j_2 {
    public static final TextDecoration c = TextDecoration.Companion.getUnderline();

    private j_2() {
    }
}
