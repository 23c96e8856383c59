/*
 * Stateless intent with one shared instance that cancels the running timer task.
 */
package app.auth;


public final class StopTimerIntent extends AuthIntent {
   public static final StopTimerIntent INSTANCE = new StopTimerIntent(3);

   public StopTimerIntent(int type) {
      super(type);
   }
}
