// Stand-in for compose ui-text's FontFamily.Resolver (its resolve there takes value classes), which
// AndroidFontLoader implements as FontFamilyResolverImpl.
package app.font;

import androidx.compose.ui.text.font.FontFamily;

public interface FontFamilyResolver {
    TypefaceResult resolve(FontFamily fontFamily, FontWeight weight, int style, int synthesis);
}
