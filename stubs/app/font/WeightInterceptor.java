// Stand-in for compose ui-text's PlatformResolveInterceptor (invented name): intercept = interceptFontWeight.
package app.font;

public interface WeightInterceptor {
    FontWeight intercept(FontWeight weight);
}
