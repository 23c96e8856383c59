// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (invented name; minified g0.l_2).
package graphics;

public final class BlendModeColorFilter extends g0.l_2 {
    public BlendModeColorFilter(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        super(color, blendMode, nativeColorFilter);
    }
}
