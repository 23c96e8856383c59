// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (invented name): the scales the code reads.
package measure;

import androidx.compose.ui.layout.ContentScale;

public final class ContentScales {
    public static final ContentScale CROP = ContentScale.Companion.getCrop();
    public static final ContentScale FIT = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
