/*
 * Replaces the UserDto in userState with a copy that carries the new e-mail and keeps the
 * password, verification and flags. Writing a new object, not mutating the old one, is what lets
 * Compose see the change through the MutableState.
 */
package handlers;


import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import ru.lanvidex.guest.domain.entity.UserDto;

/** The login and registration forms' e-mail field change: the user in the state takes the new e-mail. */
public final class EmailChangeHandler implements Function1 {
    public final MutableState userState;
    public final int kind;

    public EmailChangeHandler(MutableState userState, int kind) {
        this.userState = userState;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        UserDto user = (UserDto) this.userState.getValue();
        // copy takes the password first and the e-mail second, so the new value goes into the
        // second slot.
        this.userState.setValue(user.copy(user.getPass(), (String) value, user.getVerification(), user.getNeedVerification(), user.getLogged()));
        return kotlin.Unit.INSTANCE;
    }
}
