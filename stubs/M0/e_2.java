// Stand-in for androidx.compose.ui.text.font.FontFamilyResolverImpl (minified name): the platform font loader a and
// the resolve interceptor b it is made of. Nothing resolves fonts through it.
package M0;

public final class e_2 {
    public final androidx.compose.ui.text.font.PlatformFontLoader a;
    public final a_2 b;

    public e_2(androidx.compose.ui.text.font.PlatformFontLoader platformFontLoader, a_2 platformResolveInterceptor) {
        this.a = platformFontLoader;
        this.b = platformResolveInterceptor;
    }
}
