// Stand-in for compose ui-text's TypefaceRequestCache (internal): lock and the LRU cache of typeface results.
// The int is R8's merged-class kind.
package app.font;

public final class TypefaceRequestCache {
    /** R8 merged SynchronizedObject into PlatformTypefaces, so the lock is one of those. */
    public final Object lock = new PlatformTypefaces();
    public final LruCache cache = new LruCache(16);

    public TypefaceRequestCache(int kind) {
    }
}
