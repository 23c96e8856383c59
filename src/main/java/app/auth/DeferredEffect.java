/*
 * Function0 that runs one of three deferred UI effects, picked by type, and returns Unit.INSTANCE
 * from every branch. The enabled flag changes what each branch does. For type 0, a set flag hides
 * the keyboard and a clear flag asks the view model to open LOGIN mode. Type 1 and the other types
 * act only when the flag is clear.
 */
package app.auth;

import androidx.navigation.NavHostController;
import navigation.NavOptionsBuilders;
import app.auth.mode.AuthMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import app.guest.PassageNavLambda;
import androidx.compose.ui.platform.DelegatingSoftwareKeyboardController;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import app.ui.tabs.TabItem;

/**
 * What stateHolder and target hold depends on type: 0 the software keyboard controller and an
 * AuthViewModel, 1 the nav controller and a bottom-bar tab, and any other type a Function0 and a Boolean
 * MutableState.
 */
public final class DeferredEffect implements Function0 {
    public final boolean enabled;
    public final Object target;
    public final Object stateHolder;

    public final int type;

    public DeferredEffect(int type, Object stateHolder, Object target, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.type) {
            case 0:
                if (this.enabled) {
                    // Only the composition's DelegatingSoftwareKeyboardController works here. Any
                    // other keyboard controller fails the cast.
                    SoftwareKeyboardController handler = (SoftwareKeyboardController)this.stateHolder;
                    // A null controller is skipped, so nothing happens when no keyboard controller
                    // is available.
                    if (handler != null) {
                        ((DelegatingSoftwareKeyboardController)handler).hide();
                    }
                } else {
                    // OnOpenAuthIntent(LOGIN) changes only authScreenMode in the view model's
                    // state.
                    OnOpenAuthIntent openIntent = new OnOpenAuthIntent(AuthMode.LOGIN);
                    AuthViewModel viewModel = (AuthViewModel)this.target;
                    viewModel.onIntent(openIntent);
                }

                result = Unit.INSTANCE;
                break;
            case 1:
                if (!this.enabled) {
                    TabItem destination = (TabItem)this.target;
                    String route = destination.route;
                    NavHostController navigator = (NavHostController)this.stateHolder;
                    Intrinsics.checkNotNullParameter(navigator, "<this>");
                    // The route comes from the TabItem, so the nav graph must hold a destination
                    // under that string or navigate throws.
                    navigator.navigate(route, NavOptionsBuilders.navOptions(new PassageNavLambda(2)), null);
                }

                result = Unit.INSTANCE;
                break;
            default:
                if (!this.enabled) {
                    MutableState flag = (MutableState) this.target;
                    // The callback runs only while the flag is true, and the flag is then reset to
                    // false, so each true value triggers it once. The Boolean cast fails if the
                    // state holds null.
                    if ((Boolean)flag.getValue()) {
                        ((Function0) this.stateHolder).invoke();
                        flag.setValue(Boolean.FALSE);
                    }
                }

                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
