/*
 * Function0 that sends a fixed intent to an AuthViewModel when invoked: type 2 sends
 * NavigateHomeIntent, and types 0, 1 and any other value send OnOpenAuthIntent(LOGIN). Each call
 * returns Unit.INSTANCE.
 */
package app.auth;

import app.auth.mode.AuthMode;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class IntentDispatcher implements Function0 {
    public final AuthViewModel target;
    public final int type;

    public IntentDispatcher(AuthViewModel target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.type) {
            case 0: {
                OnOpenAuthIntent openIntent = new OnOpenAuthIntent(AuthMode.LOGIN);
                this.target.onIntent(openIntent);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                OnOpenAuthIntent openIntent = new OnOpenAuthIntent(AuthMode.LOGIN);
                this.target.onIntent(openIntent);
                result = Unit.INSTANCE;
                break;
            }
            case 2:
                // The shared singleton is sent, so repeated calls deliver the same instance.
                NavigateHomeIntent homeIntent = NavigateHomeIntent.INSTANCE;
                target.onIntent(homeIntent);
                result = Unit.INSTANCE;
                break;
            default: {
                OnOpenAuthIntent openIntent = new OnOpenAuthIntent(AuthMode.LOGIN);
                target.onIntent(openIntent);
                result = Unit.INSTANCE;
            }
        }

        return result;
    }
}
