/*
 * Intent that switches the authentication screen to the given AuthMode; equality and hashing
 * depend only on that mode.
 */
package app.auth;

import app.auth.mode.AuthMode;

public final class OnOpenAuthIntent extends AuthIntent {
   public final AuthMode state;

   public OnOpenAuthIntent(AuthMode state) {
      super(3);
      this.state = state;
   }

   public final boolean equals(Object object) {
      boolean result;
      if (this != object) {
         if (!(object instanceof OnOpenAuthIntent)) {
            result = false;
         } else {
            OnOpenAuthIntent other = (OnOpenAuthIntent)object;
            // Modes are compared by reference.
            if (this.state != other.state) {
               result = false;
            } else {
               result = true;
            }
         }
      } else {
         result = true;
      }

      return result;
   }

   public final int hashCode() {
      return this.state.hashCode();
   }

   public final String toString() {
      // The label reads OnOpenAuthState rather than the class name.
      StringBuilder builder = new StringBuilder("OnOpenAuthState(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
