/*
 * The intent carries no data: the screen reuses INSTANCE, whose variant is 3.
 */
package app.auth;


public final class ResendCodeIntent extends AuthIntent {
   /**
    * Shared instance. Sends the verification code again to the user in the state.
    */
   public static final ResendCodeIntent INSTANCE = new ResendCodeIntent(3);

   public ResendCodeIntent(int type) {
      super(type);
   }
}
