package app.auth;

import V2.d0_2;
import V2.j_2;
import ru.lanvidex.guest.domain.entity.inner.BaseItem;
import ru.lanvidex.guest.domain.entity.inner.MessageToast;
import t2.o_2;
import app.theme.ThemeDialogsKt;
import x2.d_2;

/**
 * Collector whose behaviour is fixed by kind at construction; both branches write the view model's
 * state flow.
 */
public final class MessageStateUpdater implements j_2 {
    // 0: collects toast messages, otherwise collects the online flag
    public final int kind;
    public final AuthViewModel $tmp0;

    public MessageStateUpdater(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.$tmp0 = authViewModel;
    }

    @Override
    public final Object b(Object obj, d_2 continuation) {
        switch (this.kind) {
            case 0: {
                BaseItem baseItem = (BaseItem) obj;
                AuthViewModel viewModel = this.$tmp0;
                // Items that are not MessageToast are dropped and leave the state unchanged.
                if (baseItem instanceof MessageToast) {
                    d0_2 stateFlow;
                    Object value;
                    AuthViewState state;
                    // Retries until i accepts the value that was read, so a write by another
                    // collector between read and write is not lost. Example: 243 = 255 - 4 - 8,
                    // which clears bits 2 and 3 for the third and fourth arguments.
                    do {
                        stateFlow = viewModel.stateFlow;
                        value = stateFlow.getValue();
                        state = (AuthViewState) value;
                        // mask 243: only showToast and toastMess are replaced
                    } while (!stateFlow.i(value,
                            AuthViewState.copy$default(state, null, null, true, ThemeDialogsKt.toMessage((MessageToast) baseItem), false, false, 0, false, 243)));
                }
                return o_2.a;
            }
            default: {
                // Unboxing throws NullPointerException on a null value.
                boolean online = (Boolean) obj;
                d0_2 stateFlow = this.$tmp0.stateFlow;
                Object value;
                AuthViewState state;
                // Same retry loop. Example: 239 = 255 - 16, which clears bit 4 for the fifth
                // argument only.
                do {
                    value = stateFlow.getValue();
                    state = (AuthViewState) value;
                    // mask 239: only isOnline is replaced
                } while (!stateFlow.i(value, AuthViewState.copy$default(state, null, null, false, null, online, false, 0, false, 239)));
                return o_2.a;
            }
        }
    }
}
