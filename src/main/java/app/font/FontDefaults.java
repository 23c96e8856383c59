package app.font;

import app.cache.MemoryCache;
import app.font.platform.PlatformFontLoader;

/**
 * Shared defaults for font loading.
 */
public abstract class FontDefaults {
  /**
   * Single cache instance used by every AndroidFontLoader.
   */
  public static final MemoryCache defaultCache = new MemoryCache(6);

  static {
    new PlatformFontLoader();
  }
}
