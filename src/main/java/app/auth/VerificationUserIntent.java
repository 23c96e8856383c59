/*
 * Intent carrying a verification code entered by the user; the view model checks it against the
 * user already held in its state.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationUserIntent extends AuthIntent {
   public final String code;

   public VerificationUserIntent(String code) {
      super(3);
      // Null codes are rejected at construction.
      Intrinsics.checkNotNullParameter(code, "code");
      this.code = code;
   }

   public final boolean equals(Object object) {
      boolean result;
      if (this != object) {
         if (!(object instanceof VerificationUserIntent)) {
            result = false;
         } else {
            VerificationUserIntent other = (VerificationUserIntent)object;
            if (!Intrinsics.areEqual(this.code, other.code)) {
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
      return this.code.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("VerificationUser(code=");
      // The code appears in plain text in the output.
      builder.append(this.code);
      builder.append(')');
      return builder.toString();
   }
}
