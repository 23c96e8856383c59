// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (invented name); the same thing as V2.M_2.
package app.flow;

import kotlinx.coroutines.flow.StateFlow;

public class StateView<T> extends V2.M_2<T> {
    public StateView(StateFlow<T> flow) {
        super(flow);
    }
}
