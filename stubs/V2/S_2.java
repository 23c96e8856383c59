// Stand-in for kotlinx.coroutines.flow.StateFlowKt (minified name).
package V2;

import kotlinx.coroutines.flow.StateFlowKt;

public final class S_2 {
    private S_2() {
    }

    /** MutableStateFlow(value) */
    public static <T> d0_2<T> c(T value) {
        return new d0_2<>(StateFlowKt.MutableStateFlow(value));
    }
}
