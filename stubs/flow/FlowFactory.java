// Stand-in for kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow$default (invented name): a shared flow that replays its
// last value and never makes an emitter wait.
package flow;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static ToastFlow create(Object unused) {
        return new ToastFlow(SharedFlowKt.MutableSharedFlow(1, 64, BufferOverflow.DROP_OLDEST));
    }
}
