package app.font;

/**
 * Shared defaults for font loading.
 */
public abstract class FontDefaults {
  /**
   * Single cache instance used by every AndroidFontLoader.
   */
  public static final TypefaceRequestCache defaultCache = new TypefaceRequestCache(6);

  static {
    new PlatformTypefaces();
  }
}
