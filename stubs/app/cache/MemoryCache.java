// Stand-in for compose ui-text's TypefaceRequestCache (invented name): lock and the LRU cache of typeface results.
// The int is R8's merged-class kind.
package app.cache;

import app.cache.lru.LruCache;
import app.font.platform.PlatformFontLoader;

public final class MemoryCache {
    /** R8 merged SynchronizedObject into PlatformFontLoader, so the lock is one of those. */
    public final Object lock = new PlatformFontLoader();
    public final LruCache cache = new LruCache(16);

    public MemoryCache(int kind) {
    }
}
