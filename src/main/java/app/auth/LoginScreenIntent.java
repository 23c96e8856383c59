/*
 * Stateless intent with one shared instance that tells the view model the login screen was
 * entered.
 */
package app.auth;


public final class LoginScreenIntent extends AuthIntent {
   public static final LoginScreenIntent INSTANCE = new LoginScreenIntent(3);

   public LoginScreenIntent(int type) {
      super(type);
   }
}
