/*
 * Resolves font requests to platform typefaces through a shared in-memory cache. resolve passes
 * the requested weight through the interceptor, wraps family, weight, style and synthesis in a
 * TypefaceRequest, and hands it to loadFont. loadFont first checks the cache under its lock and
 * returns a loaded hit at once; an entry that is not loaded is removed. Otherwise it builds the
 * typeface outside the lock using the resolver held by loaderHolder, and stores the result only if
 * the slot is still empty. Every load failure reaches the caller as an IllegalStateException.
 */
package app.font;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.DefaultFontFamily;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;

import java.util.HashMap;
import java.util.LinkedHashSet;

/**
 * Loads typefaces for font requests and keeps loaded results in a memory cache.
 */
public final class AndroidFontLoader implements FontFamilyResolver {
  public final PlatformTypefaces platformFontLoader;
  public final PlatformResolveInterceptor interceptor;
  /**
   * Set from the static FontDefaults.defaultCache, so every loader instance shares one cache and
   * one lock; a result stored by one loader is returned by all the others.
   */
  public final TypefaceRequestCache memoryCache;
  public final FontExceptionHandlers handlers;
  public final PlatformFontFamilyTypefaceAdapter loaderHolder;

  public AndroidFontLoader(PlatformTypefaces platformFontLoader, AndroidFontResolveInterceptor interceptor) {
    TypefaceRequestCache cache = FontDefaults.defaultCache;
    EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
    FontExceptionHandlers handlers = new FontExceptionHandlers();
    CoroutineDispatcher dispatcher = Dispatchers.getMain();
    FatalErrorHandler fatalHandler = FontExceptionHandlers.fatalHandler;
    CoroutineScopeKt.CoroutineScope(fatalHandler.plus(dispatcher).plus(emptyContext).plus(SupervisorKt.SupervisorJob(null)));

    PlatformFontFamilyTypefaceAdapter loaderHolder = new PlatformFontFamilyTypefaceAdapter(9);
    this.platformFontLoader = platformFontLoader;
    this.interceptor = interceptor;
    this.memoryCache = cache;
    this.handlers = handlers;
    this.loaderHolder = loaderHolder;
    new CreateDefaultTypeface(10, this);
  }

  public final TypefaceResult loadFont(TypefaceRequest typefaceRequest) {
    TypefaceRequestCache memoryCache1 = memoryCache;
    TypefaceResult typefaceResult;
    // Reading and evicting happen under the same lock, so no other thread can store an entry for
    // this key between the lookup and the removal.
    synchronized ((PlatformTypefaces) memoryCache1.lock) {
      typefaceResult = (TypefaceResult) ((LruCache) memoryCache1.cache).get(typefaceRequest);
      if (typefaceResult != null) {
        // A loaded hit skips the platform call entirely; repeated requests that are equal under
        // TypefaceRequest.equals get the same TypefaceResult instance.
        if (typefaceResult.loaded) {
          return typefaceResult;
        }
        // The cached result is not loaded: drop it so the font is loaded again.
        LruCache lruCache = (LruCache) memoryCache1.cache;
        Object removed;
        synchronized ((PlatformTypefaces) lruCache.lock) {
          // The entry leaves both the map and the key ordering set so the two structures stay in
          // step, and the size drops only when the map really held an entry, which keeps a
          // duplicate or missing removal from pushing the count down.
          removed = ((HashMap) lruCache.map).remove(typefaceRequest);
          ((LinkedHashSet) lruCache.keys).remove(typefaceRequest);
          if (removed != null) {
            lruCache.size = lruCache.currentSize() - 1;
          }
        }
      }
    }

    // Loading runs without holding the cache lock, so two threads that miss on the same request
    // can both build a typeface; the store step below decides which one is kept.
    try {
      final PlatformFontFamilyTypefaceAdapter availableLoader = loaderHolder;
      final FontFamily fontFamily = typefaceRequest.fontFamily;
      // A null family and DefaultFontFamily both take the generic path, which is given null as the
      // family name.
      final boolean isGenericFamily = fontFamily == null ? true : fontFamily instanceof DefaultFontFamily;
      final PlatformTypefaces platformLoader = (PlatformTypefaces) availableLoader.platformTypefaceResolver;
      final int typefaceStyle = typefaceRequest.fontStyle;
      final FontWeight typefaceWeight = typefaceRequest.fontWeight;

      load: {
        Typeface typeface;
        if (isGenericFamily) {
          // The resolver's kind field chooses between the two generic creation calls; only the
          // value 12 uses createFromGeneric.
          switch (platformLoader.kind) {
            case 12:
              typeface = PlatformTypefaces.createFromGeneric(null, typefaceWeight, typefaceStyle);
              break;
            default:
              typeface = PlatformTypefaces.createFromGenericCompat(null, typefaceWeight, typefaceStyle);
              break;
          }
        } else {
          // A family that is neither default nor a GenericFontFamily leaves the result null, which
          // is turned into the exception below.
          if (!(fontFamily instanceof GenericFontFamily)) {
            typefaceResult = null;
            break load;
          }
          typeface = platformLoader.createFromResource((GenericFontFamily) fontFamily, typefaceWeight, typefaceStyle);
        }
        typefaceResult = new TypefaceResult(typeface);
      }
      if (typefaceResult == null) {
        throw new IllegalStateException("Could not load font");
      }
    } catch (Exception exception) {
      // Any exception from the loading block, including the null-result one above, is rethrown as
      // an IllegalStateException carrying it as the cause.
      throw new IllegalStateException("Could not load font", exception);
    }

    TypefaceRequestCache memoryCache2 = memoryCache;
    synchronized ((PlatformTypefaces) memoryCache2.lock) {
      // The first result stored wins: if another thread filled the slot while this one was
      // loading, this result is not stored but is still returned to this caller.
      if (((LruCache) memoryCache2.cache).get(typefaceRequest) == null && typefaceResult.loaded) {
        ((LruCache) memoryCache2.cache).put(typefaceRequest, typefaceResult);
      }
    }

    return typefaceResult;
  }

  @Override
  public final TypefaceResult resolve(FontFamily fontFamily, FontWeight weight, int style, int synthesis) {
    // With an AndroidFontResolveInterceptor whose adjustment is 300, a Normal (400) request is
    // looked up as weight 700, and Bold (700) is clamped to 1000.
    FontWeight adjustedWeight = interceptor.interceptFontWeight(weight);
    // The resource loader cache key is always null here, so requests made through resolve differ
    // only in family, weight, style and synthesis.
    TypefaceRequest typefaceRequest = new TypefaceRequest(fontFamily, adjustedWeight, style, synthesis, null);
    return loadFont(typefaceRequest);
  }
}
