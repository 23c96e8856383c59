/*
 * Captures every argument of one LoginScreen call and replays that call when invoked with a
 * Composer. The screen can then be composed again with the same modifier, enabled flag, user and
 * four callbacks. It holds no state beyond these captured values, and each invoke returns Unit.
 */
package app.guest.login;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.lanvidex.guest.domain.entity.UserDto;

import screens.LoginScreenKt;

import kotlin.Unit;

public final class LoginContentLambda implements Function2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final UserDto $user;
    public final Function1 $onLoginAction;
    public final Function0 $onCreateTicket;
    public final Function0 $onVisibilityChange;
    public final Function0 $onCreateAccount;
    /**
     * Change flags from the original call, reused on every replay instead of fresh flags.
     */
    public final int $$changed;

    public LoginContentLambda(Modifier modifier, boolean enabled, UserDto user, Function1 onLoginAction, Function0 onCreateTicket, Function0 onVisibilityChange, Function0 onCreateAccount, int changed) {
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$user = user;
        this.$onLoginAction = onLoginAction;
        this.$onCreateTicket = onCreateTicket;
        this.$onVisibilityChange = onVisibilityChange;
        this.$onCreateAccount = onCreateAccount;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed into this method are ignored; bit 0 of the captured flags is always set
        // before they go through updateChangedFlags.
        LoginScreenKt.LoginScreen(this.$modifier, this.$enabled, this.$user, this.$onLoginAction, this.$onCreateTicket, this.$onVisibilityChange, this.$onCreateAccount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
