package app.font;

import app.coroutine.scope.NoCoroutineParent;

/**
 * Holds the exception handler shared by font loading coroutines.
 */
public final class FontExceptionHandlers {
  public static final FatalErrorHandler fatalHandler;

  static {
    NoCoroutineParent noCoroutineParent = NoCoroutineParent.INSTANCE;
    // Mode 0: exceptions reaching the shared font handler are dropped.
    fatalHandler = new FatalErrorHandler(noCoroutineParent, 0);
  }
}
