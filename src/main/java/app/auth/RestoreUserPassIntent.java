/*
 * Intent carrying the email address for password restoration; equality and hashing follow the
 * email string.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class RestoreUserPassIntent extends AuthIntent {
   public final String email;

   public RestoreUserPassIntent(String email) {
      super(3);
      // Null is rejected here, so hashCode can rely on email being set.
      Intrinsics.checkNotNullParameter(email, "email");
      this.email = email;
   }

   public final boolean equals(Object object) {
      boolean result;
      if (this != object) {
         if (!(object instanceof RestoreUserPassIntent)) {
            result = false;
         } else {
            RestoreUserPassIntent other = (RestoreUserPassIntent)object;
            if (!Intrinsics.areEqual(this.email, other.email)) {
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
      return this.email.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("RestoreUserPass(email=");
      // The email appears in plain text in the output.
      builder.append(this.email);
      builder.append(')');
      return builder.toString();
   }
}
