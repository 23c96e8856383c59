package app.font;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Holds the exception handler shared by font loading coroutines.
 */
public final class FontExceptionHandlers {
  public static final FatalErrorHandler fatalHandler;

  static {
    CoroutineExceptionHandler.Key key = CoroutineExceptionHandler.Key;
    // Mode 0: exceptions reaching the shared font handler are dropped.
    fatalHandler = new FatalErrorHandler(key, 0);
  }
}
