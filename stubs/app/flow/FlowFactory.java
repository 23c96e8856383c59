// Stand-in for kotlinx.coroutines.flow.StateFlowKt (invented name): create is MutableStateFlow(value).
package app.flow;

import kotlinx.coroutines.flow.StateFlowKt;

public final class FlowFactory {
    private FlowFactory() {
    }

    public static <T> ToastFlow<T> create(T value) {
        return new ToastFlow<>(StateFlowKt.MutableStateFlow(value));
    }
}
