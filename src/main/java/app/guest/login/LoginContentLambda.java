package app.guest.login;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import ru.lanvidex.guest.domain.entity.UserDto;

import screens.LoginScreenKt;

import kotlin.Unit;

/**
 * Captures LoginScreen's arguments so the same call can be repeated later with identical values
 * and the stored change flags.
 */
public final class LoginContentLambda implements G2.e_2 {
    public final Modifier $modifier;
    public final boolean $enabled;
    public final UserDto $user;
    public final G2.c_2 $onLoginAction;
    public final G2.a_2 $onCreateTicket;
    public final G2.a_2 $onVisibilityChange;
    public final G2.a_2 $onCreateAccount;
    public final int $$changed;

    public LoginContentLambda(Modifier modifier, boolean enabled, UserDto user, G2.c_2 onLoginAction, G2.a_2 onCreateTicket, G2.a_2 onVisibilityChange, G2.a_2 onCreateAccount, int changed) {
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
    public final Object e(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags passed into this method are ignored; bit 0 of the captured flags is always set
        // before they go through updateChangedFlags.
        LoginScreenKt.LoginScreen(this.$modifier, this.$enabled, this.$user, this.$onLoginAction, this.$onCreateTicket, this.$onVisibilityChange, this.$onCreateAccount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
