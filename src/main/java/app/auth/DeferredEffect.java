package app.auth;

import app.auth.mode.AuthMode;
import app.checks.Checks;
import app.compose.func.Action;
import app.compose.state.ValueHolder;
import app.core.VoidResult;
import app.guest.PassageNavLambda;
import app.navigation.RouteNavigator;
import app.routes.Destination;
import app.theme.ThemeDialogsKt;
import app.ui.input.ClickHandler;
import app.ui.input.DefaultClickHandler;

/**
 * What stateHolder and mutableState hold depends on type: 0 a click handler and an AuthViewModel,
 * 1 a RouteNavigator and a Destination, and any other type an Action and a Boolean ValueHolder.
 */
public final class DeferredEffect implements Action {
    public final boolean enabled;
    public final Object mutableState;
    public final Object stateHolder;

    public final int type;

    public DeferredEffect(int type, Object stateHolder, Object mutableState, boolean enabled) {
        this.type = type;
        this.enabled = enabled;
        this.stateHolder = stateHolder;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch(this.type) {
            case 0:
                if (this.enabled) {
                    // Only a DefaultClickHandler works here. Any other ClickHandler fails the
                    // cast.
                    ClickHandler handler = (ClickHandler)this.stateHolder;
                    if (handler != null) {
                        ((DefaultClickHandler)handler).handle();
                    }
                } else {
                    OnOpenAuthIntent openIntent = new OnOpenAuthIntent(AuthMode.LOGIN);
                    AuthViewModel viewModel = (AuthViewModel)this.mutableState;
                    viewModel.onIntent(openIntent);
                }

                result = VoidResult.INSTANCE;
                break;
            case 1:
                // Navigation happens only while enabled is false.
                if (!this.enabled) {
                    Destination destination = (Destination)this.mutableState;
                    String route = destination.route;
                    RouteNavigator navigator = (RouteNavigator)this.stateHolder;
                    Checks.notNullParam(navigator, "<this>");
                    RouteNavigator.navigateTo(navigator, route, ThemeDialogsKt.navOptions(new PassageNavLambda(2)), 4);
                }

                result = VoidResult.INSTANCE;
                break;
            default:
                if (!this.enabled) {
                    ValueHolder flag = (ValueHolder) this.mutableState;
                    // The action runs before the flag resets, so it fires once per raise. If it
                    // throws, the flag stays true.
                    if ((Boolean)flag.getValue()) {
                        ((Action) this.stateHolder).invoke();
                        flag.setValue(Boolean.FALSE);
                    }
                }

                result = VoidResult.INSTANCE;
                break;
        }

        return result;
    }
}
