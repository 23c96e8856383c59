/*
 * Replaces the UserDto in userState with a copy that carries the new password and keeps the
 * e-mail, verification and flags, then lowers passError. Both writes go through MutableState, so
 * observers recompose.
 */
package handlers;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import ru.lanvidex.guest.domain.entity.UserDto;

/** The login and registration forms' password field change: the user in the state takes the new password and the error clears. */
public final class PassChangeHandler implements Function1 {
    public final MutableState passError;
    public final MutableState userState;
    public final int kind;

    public PassChangeHandler(MutableState passError, MutableState userState, int kind) {
        this.passError = passError;
        this.userState = userState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UserDto user = (UserDto) this.userState.getValue();
        // The new text fills the first slot, the password; the e-mail is carried over.
        this.userState.setValue(user.copy((String) value, user.getEmail(), user.getVerification(), user.getNeedVerification(), user.getLogged()));
        // Any earlier error is dropped as soon as the user types.
        this.passError.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
