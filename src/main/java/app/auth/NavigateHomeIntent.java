/*
 * Stateless intent with one shared instance that makes the view model save the user held in its
 * state.
 */
package app.auth;


public final class NavigateHomeIntent extends AuthIntent {
   public static final NavigateHomeIntent INSTANCE = new NavigateHomeIntent(3);

   public NavigateHomeIntent(int type) {
      super(type);
   }
}
