/*
 * Subclasses pass their variant to this constructor, and it stays fixed once the intent is made.
 */
package app.auth;

/**
 * Base of the auth screen's intents, which AuthViewModel.onIntent takes; variant tells the intents
 * apart.
 */
public abstract class AuthIntent {
   public final int variant;

   public AuthIntent(int variant) {
      this.variant = variant;
   }
}
