// Stand-in for compose ui-text's PlatformResolveInterceptor on the app's FontWeight.
package app.font;

public interface PlatformResolveInterceptor {
    /**
     * This is the only hook here, and it has no body; the library's interface also has family,
     * style and synthesis hooks, and by default each returns its argument.
     */
    FontWeight interceptFontWeight(FontWeight weight);
}
