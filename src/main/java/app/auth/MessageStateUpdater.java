package app.auth;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;
import ru.lanvidex.guest.domain.entity.inner.BaseItem;
import ru.lanvidex.guest.domain.entity.inner.MessageToast;
import kotlin.Unit;
import app.theme.UiEvent;
import kotlin.coroutines.Continuation;

/**
 * Collector whose behaviour is fixed by kind at construction; both branches write the view model's
 * state flow.
 */
public final class MessageStateUpdater implements FlowCollector {
    // 0: collects toast messages, otherwise collects the online flag
    public final int kind;
    public final AuthViewModel viewModel;

    public MessageStateUpdater(AuthViewModel authViewModel, int kind) {
        this.kind = kind;
        this.viewModel = authViewModel;
    }

    @Override
    public final Object emit(Object item, Continuation continuation) {
        switch (this.kind) {
            case 0: {
                BaseItem baseItem = (BaseItem) item;
                AuthViewModel viewModel = this.viewModel;
                // Items that are not MessageToast are dropped and leave the state unchanged.
                if (baseItem instanceof MessageToast) {
                    MutableStateFlow stateFlow;
                    Object value;
                    AuthViewState state;
                    // Retries until compareAndSet accepts the value that was read, so a write by another
                    // collector between read and write is not lost. Example: 243 = 255 - 4 - 8,
                    // which clears bits 2 and 3 for the third and fourth arguments.
                    do {
                        stateFlow = viewModel.stateFlow;
                        value = stateFlow.getValue();
                        state = (AuthViewState) value;
                        // mask 243: only showToast and toastMess are replaced
                    } while (!stateFlow.compareAndSet(value,
                            AuthViewState.copy$default(state, null, null, true, UiEvent.toMessage((MessageToast) baseItem), false, false, 0, false, 243)));
                }
                return Unit.INSTANCE;
            }
            default: {
                // Unboxing throws NullPointerException on a null value.
                boolean online = (Boolean) item;
                MutableStateFlow stateFlow = this.viewModel.stateFlow;
                Object value;
                AuthViewState state;
                // Same retry loop. Example: 239 = 255 - 16, which clears bit 4 for the fifth
                // argument only.
                do {
                    value = stateFlow.getValue();
                    state = (AuthViewState) value;
                    // mask 239: only isOnline is replaced
                } while (!stateFlow.compareAndSet(value, AuthViewState.copy$default(state, null, null, false, null, online, false, 0, false, 239)));
                return Unit.INSTANCE;
            }
        }
    }
}
