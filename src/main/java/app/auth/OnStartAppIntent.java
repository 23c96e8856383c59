/*
 * Intent sent when the app starts, carrying whether the device was online; two instances are equal
 * when their flags match.
 */
package app.auth;


public final class OnStartAppIntent extends AuthIntent {
   public final boolean isOnline;

   public OnStartAppIntent(boolean isOnline) {
      super(3);
      this.isOnline = isOnline;
   }

   public final boolean equals(Object object) {
      boolean result;
      if (this != object) {
         if (!(object instanceof OnStartAppIntent)) {
            result = false;
         } else {
            OnStartAppIntent other = (OnStartAppIntent)object;
            if (this.isOnline != other.isOnline) {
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
      // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values occur.
      return Boolean.hashCode(this.isOnline);
   }

   public final String toString() {
      StringBuilder builder = new StringBuilder("OnStartApp(isOnline=");
      builder.append(this.isOnline);
      builder.append(')');
      return builder.toString();
   }
}
