// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (minified name): a colour filter holding the
// platform filter made for (color, blendMode).
package g0;

public class l_2 extends androidx.compose.ui.graphics.ColorFilter {
    public l_2(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(nativeColorFilter);
    }
}
