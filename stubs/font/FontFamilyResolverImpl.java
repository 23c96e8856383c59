// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl, made of the platform font loader and the resolve
// interceptor. Nothing resolves fonts through it.
package font;

import androidx.compose.ui.text.font.AndroidFontResolveInterceptor;

public final class FontFamilyResolverImpl {
    public final androidx.compose.ui.text.font.PlatformFontLoader platformFontLoader;
    public final AndroidFontResolveInterceptor platformResolveInterceptor;

    public FontFamilyResolverImpl(androidx.compose.ui.text.font.PlatformFontLoader platformFontLoader, AndroidFontResolveInterceptor platformResolveInterceptor) {
        this.platformFontLoader = platformFontLoader;
        this.platformResolveInterceptor = platformResolveInterceptor;
    }
}
