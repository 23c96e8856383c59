// Stand-in for androidx.compose.ui.text.font.FontWeight (minified name): a is the real weight; d is W400 (the
// companion's W100..W900 take the letters a..i).
package M0;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final k_2 d = new k_2(FontWeight.Companion.getW400());

    public final FontWeight a;

    public k_2(FontWeight weight) {
        this.a = weight;
    }
}
