// Stand-in for kotlinx.coroutines.flow.MutableStateFlow (invented name); the same thing as V2.d0_2, which the
// code reads it as.
package app.flow;

import kotlinx.coroutines.flow.MutableStateFlow;

public class ToastFlow<T> extends V2.d0_2<T> {
    public ToastFlow(MutableStateFlow<T> flow) {
        super(flow);
    }
}
