/*
 * Intent carrying the user to log in and whether the device is online, with value equality over
 * both fields.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.domain.entity.UserDto;

public final class LoginUserIntent extends AuthIntent {
   public final boolean isOnline;
   public final UserDto user;

   public LoginUserIntent(UserDto user, boolean isOnline) {
      super(3);
      // A null user is rejected here, so hashCode can call user.hashCode without a check.
      Intrinsics.checkNotNullParameter(user, "user");
      this.user = user;
      this.isOnline = isOnline;
   }

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof LoginUserIntent)) {
         return false;
      } else {
         LoginUserIntent loginUserIntent = (LoginUserIntent)object;
         if (!Intrinsics.areEqual(this.user, loginUserIntent.user)) {
            return false;
         } else {
            return this.isOnline == loginUserIntent.isOnline;
         }
      }
   }

   public final int hashCode() {
      // Example: a user whose hash is 10, with isOnline true, gives 10 * 31 + 1231 = 1541; with
      // false the added term is 1237.
      return Boolean.hashCode(this.isOnline) + this.user.hashCode() * 31;
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("LoginUser(user=");
      builder.append(this.user);
      builder.append(", isOnline=");
      builder.append(this.isOnline);
      builder.append(')');
      return builder.toString();
   }
}
