/*
 * Immutable snapshot of everything the authentication screen shows, with value equality, hashing
 * and a readable string over all eight fields. Changes are made with copy$default, which builds a
 * new instance from an existing one. A bit mask says which fields to keep, so callers can replace
 * one or two fields without naming the rest.
 */
package app.auth;

import app.auth.mode.AuthMode;
import kotlin.jvm.internal.Intrinsics;
import app.hash.HashSteps;
import app.message.Message;
import common.SharedCode;
import ru.lanvidex.guest.domain.entity.UserDto;

public final class AuthViewState {
   public final AuthMode authScreenMode;
   public final boolean isNavigateHome;
   public final boolean isOnline;
   public final boolean showProgress;
   public final boolean showToast;
   public final int timerVerification;
   public final Message toastMess;
   public final UserDto userDto;

   public AuthViewState(UserDto userDto, AuthMode authScreenMode, boolean showToast, Message toastMess, boolean isOnline, boolean isNavigateHome, int timerVerification, boolean showProgress) {
      // toastMess must not be null; userDto may be null, as it is in the view model's initial
      // state. authScreenMode is only checked in copy$default.
      Intrinsics.checkNotNullParameter(toastMess, "toastMess");
      this.userDto = userDto;
      this.authScreenMode = authScreenMode;
      this.showToast = showToast;
      this.toastMess = toastMess;
      this.isOnline = isOnline;
      this.isNavigateHome = isNavigateHome;
      this.timerVerification = timerVerification;
      this.showProgress = showProgress;
   }

   // Each set bit in the mask keeps the current value of the matching field.
   public static AuthViewState copy$default(AuthViewState authViewState, UserDto userDto, AuthMode authMode, boolean showToast, Message toastMess, boolean isOnline, boolean isNavigateHome, int timerVerification, boolean showProgress, int mask) {
      // Bit values: 1 userDto, 2 authScreenMode, 4 showToast, 8 toastMess, 16 isOnline, 32
      // isNavigateHome, 64 timerVerification, 128 showProgress. For example, mask 127 sets bits 1
      // to 64, keeping all fields but showProgress, which takes the passed argument.
      UserDto newUserDto = (mask & 1) != 0 ? authViewState.userDto : userDto;
      AuthMode newAuthMode = (mask & 2) != 0 ? authViewState.authScreenMode : authMode;
      boolean newShowToast = (mask & 4) != 0 ? authViewState.showToast : showToast;
      Message newToastMess = (mask & 8) != 0 ? authViewState.toastMess : toastMess;
      boolean newIsOnline = (mask & 16) != 0 ? authViewState.isOnline : isOnline;
      boolean newIsNavigateHome = (mask & 32) != 0 ? authViewState.isNavigateHome : isNavigateHome;
      int newTimerVerification = (mask & 64) != 0 ? authViewState.timerVerification : timerVerification;
      boolean newShowProgress = (mask & 128) != 0 ? authViewState.showProgress : showProgress;
      // The checks run after merging, so a null argument is accepted when its bit keeps the old
      // value, but a null result fails here.
      Intrinsics.checkNotNullParameter(newAuthMode, "authScreenMode");
      Intrinsics.checkNotNullParameter(newToastMess, "toastMess");
      return new AuthViewState(newUserDto, newAuthMode, newShowToast, newToastMess, newIsOnline, newIsNavigateHome, newTimerVerification, newShowProgress);
   }

   public final boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof AuthViewState)) {
         return false;
      } else {
         AuthViewState authViewState = (AuthViewState)object;
         // userDto and toastMess are compared with null-safe equals, authScreenMode by reference,
         // and the other fields by primitive value.
         if (!Intrinsics.areEqual(this.userDto, authViewState.userDto)) {
            return false;
         } else if (this.authScreenMode != authViewState.authScreenMode) {
            return false;
         } else if (this.showToast != authViewState.showToast) {
            return false;
         } else if (!Intrinsics.areEqual(this.toastMess, authViewState.toastMess)) {
            return false;
         } else if (this.isOnline != authViewState.isOnline) {
            return false;
         } else if (this.isNavigateHome != authViewState.isNavigateHome) {
            return false;
         } else if (this.timerVerification != authViewState.timerVerification) {
            return false;
         } else {
            return this.showProgress == authViewState.showProgress;
         }
      }
   }

   public final int hashCode() {
      UserDto user = this.userDto;
      // Folds the fields in declaration order, multiplying the running hash by 31 before each
      // step; a null userDto contributes 0.
      int hash = (user == null ? 0 : user.hashCode()) * 31;
      int withToast = SharedCode.hashStep((this.authScreenMode.hashCode() + hash) * 31, 31, this.showToast);
      int withFlags = SharedCode.hashStep(SharedCode.hashStep((this.toastMess.hashCode() + withToast) * 31, 31, this.isOnline), 31, this.isNavigateHome);
      int withTimer = HashSteps.mix(this.timerVerification, withFlags, 31);
      // showProgress is added last without a further multiply.
      return Boolean.hashCode(this.showProgress) + withTimer;
   }

   public final String toString() {
      // Lists every field as name=value in declaration order inside AuthViewState(...).
      StringBuilder builder = new StringBuilder("AuthViewState(userDto=");
      builder.append(this.userDto);
      builder.append(", authScreenMode=");
      builder.append(this.authScreenMode);
      builder.append(", showToast=");
      builder.append(this.showToast);
      builder.append(", toastMess=");
      builder.append(this.toastMess);
      builder.append(", isOnline=");
      builder.append(this.isOnline);
      builder.append(", isNavigateHome=");
      builder.append(this.isNavigateHome);
      builder.append(", timerVerification=");
      builder.append(this.timerVerification);
      builder.append(", showProgress=");
      builder.append(this.showProgress);
      builder.append(')');
      return builder.toString();
   }
}
