/*
 * Stateless intent with one shared instance that starts the timer task if none is running.
 */
package app.auth;


public final class ObserveTimerIntent extends AuthIntent {
   public static final ObserveTimerIntent INSTANCE = new ObserveTimerIntent(3);

   public ObserveTimerIntent(int type) {
      super(type);
   }
}
