// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter (its constructor is internal and mangled): a colour
// filter holding the platform filter made for (color, blendMode).
package graphics;

public class BlendModeColorFilter extends androidx.compose.ui.graphics.ColorFilter {
    public BlendModeColorFilter(long color, int blendMode, android.graphics.ColorFilter nativeColorFilter) {
        // Color and blendMode are dropped, while Compose's class keeps them as properties and
        // compares them in equals.
        super(nativeColorFilter);
    }
}
