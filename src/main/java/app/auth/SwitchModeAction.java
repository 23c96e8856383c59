/*
 * Function0 that switches the authentication screen to another mode, but only while a Boolean
 * MutableState reads true. Type 0 opens REGISTER and any other type opens RESTORE_PASS. When the
 * state is false the call does nothing, and each call returns Unit.INSTANCE.
 */
package app.auth;

import app.auth.mode.AuthMode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SwitchModeAction implements Function0 {
    public final MutableState state;
    public final AuthViewModel viewModel;
    public final int type;

    public SwitchModeAction(MutableState state, AuthViewModel viewModel, int type) {
        this.type = type;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch(this.type) {
            case 0:
                // The unboxing cast fails if the state holds null.
                if ((Boolean)this.state.getValue()) {
                    OnOpenAuthIntent registerIntent = new OnOpenAuthIntent(AuthMode.REGISTER);
                    this.viewModel.onIntent(registerIntent);
                }

                return Unit.INSTANCE;
            default:
                if ((Boolean)this.state.getValue()) {
                    OnOpenAuthIntent restoreIntent = new OnOpenAuthIntent(AuthMode.RESTORE_PASS);
                    this.viewModel.onIntent(restoreIntent);
                }

                return Unit.INSTANCE;
        }
    }
}
