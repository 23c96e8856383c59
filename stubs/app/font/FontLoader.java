// Stand-in for compose ui-text's FontFamily.Resolver (invented name), which AndroidFontLoader implements as
// FontFamilyResolverImpl.
package app.font;

import androidx.compose.ui.text.font.FontFamily;

public interface FontLoader {
    TypefaceResult resolve(FontFamily fontFamily, FontWeight weight, int style, int synthesis);
}
