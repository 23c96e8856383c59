/*
 * Click handler with two roles chosen by constructor. Variants 0 and 1 run identical code as a
 * login action: they check the user's email and password before calling onLogin. Variant 2
 * switches a page, setting a page state and resetting a text state and a flag state. The four
 * state-like fields take different meanings in each role, so the constructor that built an
 * instance decides how invoke reads them.
 */
package app.guest.login;


import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import ru.lanvidex.guest.domain.entity.UserDto;

import entries.Entry;

import kotlin.Unit;

public final class LoginClickAction implements Function0 {
    public final int variant;
    public final MutableState $userState;
    /**
     * Holds a Function1 for the login variants and an Entry for variant 2.
     */
    public final Object $target;
    public final MutableState $$emailError;
    public final MutableState $$passError;

    /**
     * onLogin is stored in $target and cast back to Function1 by variants 0 and 1; a variant of 2 or
     * more would cast it to Entry and throw ClassCastException.
     */
    public LoginClickAction(MutableState userState, Function1 onLogin, MutableState emailError, MutableState passError, int variant) {
        this.variant = variant;
        this.$userState = userState;
        this.$target = onLogin;
        this.$$emailError = emailError;
        this.$$passError = passError;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                State userState = this.$userState;
                // When both fields are non-empty, onLogin receives the current UserDto and no
                // error state is touched. This method only ever sets error states to true and
                // never clears them.
                if (((UserDto) userState.getValue()).getEmail().length() > 0 && ((UserDto) userState.getValue()).getPass().length() > 0) {
                    ((Function1) this.$target).invoke(userState.getValue());
                    break;
                } else {
                    // Otherwise each empty field flags its own error. For example, email "a" with
                    // password "" sets only passError, and onLogin is not called.
                    if (((UserDto) userState.getValue()).getEmail().length() == 0) {
                        this.$$emailError.setValue(Boolean.TRUE);
                    }
                    if (((UserDto) userState.getValue()).getPass().length() == 0) {
                        this.$$passError.setValue(Boolean.TRUE);
                        break;
                    }
                }
                break;
            // Same checks and effects as variant 0.
            case 1:
                State userState2 = this.$userState;
                if (((UserDto) userState2.getValue()).getEmail().length() > 0 && ((UserDto) userState2.getValue()).getPass().length() > 0) {
                    ((Function1) this.$target).invoke(userState2.getValue());
                    break;
                } else {
                    if (((UserDto) userState2.getValue()).getEmail().length() == 0) {
                        this.$$emailError.setValue(Boolean.TRUE);
                    }
                    if (((UserDto) userState2.getValue()).getPass().length() == 0) {
                        this.$$passError.setValue(Boolean.TRUE);
                        break;
                    }
                }
                break;
            default:
                // Entry constructor path: sets the page, then puts an empty string into the
                // text state and false into the flag state.
                this.$userState.setValue((Entry) this.$target);
                this.$$emailError.setValue("");
                this.$$passError.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }

    public LoginClickAction(Entry page, MutableState pageState, MutableState textState, MutableState flagState) {
        // The variant is fixed at 2. pageState fills the $userState slot, and the text and flag
        // states fill the two error slots, matching how the default branch uses them.
        this.variant = 2;
        this.$target = page;
        this.$userState = pageState;
        this.$$emailError = textState;
        this.$$passError = flagState;
    }
}
