package app.font;

import app.coroutine.CoroutineBase;
import kotlin.coroutines.CoroutineContext;
import app.coroutine.CoroutineParent;
import app.coroutine.scope.CoroutineExceptionHandler;
import app.res.ResourceUtils;

/**
 * Coroutine exception handler. Mode 0 drops exceptions; any other mode builds a
 * fatal error message from the stack trace.
 */
public final class FatalErrorHandler extends CoroutineBase implements CoroutineExceptionHandler {
  /**
   * Mode 0 drops every exception. Any other mode builds a fatal message from the stack trace.
   */
  public final int mode;

  private final void handleException(Throwable exception, CoroutineContext context) {
  }

  @Override
  public final void handleCoroutineException(Throwable exception, CoroutineContext context) {
    // FontExceptionHandlers creates its handler with mode 0, so the shared handler takes the first
    // branch.
    switch (this.mode) {
      case 0:
        break;
      default:
        final String getResult = ResourceUtils.stackTraceToString(exception);
        final StringBuilder concatResult = new StringBuilder("FATAL ERROR : ").append(getResult);
        break;
    }
  }

  public FatalErrorHandler(CoroutineParent coroutineParent, int fatalMode) {
    super(coroutineParent);
    this.mode = fatalMode;
  }
}
