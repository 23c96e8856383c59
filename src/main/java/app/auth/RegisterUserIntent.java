/*
 * Intent carrying the user to register, with equality, hashing and string form taken from that
 * user alone.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.domain.entity.UserDto;

public final class RegisterUserIntent extends AuthIntent {
   public final UserDto user;

   public RegisterUserIntent(UserDto user) {
      super(3);
      // Rejects a null user at construction, so hashCode can call user.hashCode without a check.
      Intrinsics.checkNotNullParameter(user, "user");
      this.user = user;
   }

   public final boolean equals(Object object) {
      boolean result;
      if (this != object) {
         if (!(object instanceof RegisterUserIntent)) {
            result = false;
         } else {
            RegisterUserIntent other = (RegisterUserIntent)object;
            // Null-safe comparison that delegates to UserDto's own equals.
            if (!Intrinsics.areEqual(this.user, other.user)) {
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
      return this.user.hashCode();
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("RegisterUser(user=");
      builder.append(this.user);
      builder.append(')');
      return builder.toString();
   }
}
