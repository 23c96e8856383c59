package app.auth;

/**
 * Base of the auth screen's intents, which AuthViewModel.onIntent takes. R8 merged it into
 * app.ui.components.AppHelpers; variant is the merged class's tag.
 */
public abstract class AuthIntent {
   public final int variant;

   public AuthIntent(int variant) {
      this.variant = variant;
   }
}
