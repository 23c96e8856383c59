/*
 * Coroutine exception handler whose behaviour is chosen by an integer mode: mode 0 ignores the
 * exception, and any other mode formats the stack trace with a fatal-error prefix.
 */
package app.font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.ExceptionsKt;

/**
 * Coroutine exception handler. Mode 0 drops exceptions; any other mode builds a
 * fatal error message from the stack trace.
 */
public final class FatalErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
  public final int mode;

  private final void handleException(Throwable exception, CoroutineContext context) {
  }

  @Override
  public final void handleException(CoroutineContext context, Throwable exception) {
    switch (this.mode) {
      case 0:
        break;
      default:
        final String getResult = ExceptionsKt.stackTraceToString(exception);
        final StringBuilder concatResult = new StringBuilder("FATAL ERROR : ").append(getResult);
        break;
    }
  }

  /**
   * The key is passed to AbstractCoroutineContextElement; under CoroutineExceptionHandler.Key,
   * coroutine machinery finds this element as the handler.
   */
  public FatalErrorHandler(CoroutineContext.Key key, int fatalMode) {
    super(key);
    this.mode = fatalMode;
  }
}
