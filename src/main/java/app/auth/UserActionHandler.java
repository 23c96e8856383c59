/*
 * Function1 that wraps a value from the UI in an intent and sends it to an AuthViewModel. Type 0
 * treats the value as a UserDto to register, type 1 as an email for restoration, and any other
 * type as a verification code. Each call returns Unit.INSTANCE.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import ru.lanvidex.guest.domain.entity.UserDto;

public final class UserActionHandler implements Function1 {
    public final AuthViewModel target;
    public final int type;

    public UserActionHandler(AuthViewModel target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch(this.type) {
            case 0:
                UserDto user = (UserDto)value;
                // A null argument throws here, before any intent is built.
                Intrinsics.checkNotNullParameter(user, "it");
                RegisterUserIntent registerIntent = new RegisterUserIntent(user);
                this.target.onIntent(registerIntent);
                result = Unit.INSTANCE;
                break;
            case 1:
                String email = (String)value;
                Intrinsics.checkNotNullParameter(email, "it");
                RestoreUserPassIntent restoreIntent = new RestoreUserPassIntent(email);
                this.target.onIntent(restoreIntent);
                result = Unit.INSTANCE;
                break;
            default:
                // Every type other than 0 and 1 lands here, so an unexpected type sends the value
                // as a code.
                String code = (String)value;
                Intrinsics.checkNotNullParameter(code, "it");
                VerificationUserIntent verificationIntent = new VerificationUserIntent(code);
                this.target.onIntent(verificationIntent);
                result = Unit.INSTANCE;
        }

        return result;
    }
}
