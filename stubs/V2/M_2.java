// Stand-in for kotlinx.coroutines.flow.ReadonlyStateFlow (minified name): the read-only view of a state flow
// that asStateFlow() gives.
package V2;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public class M_2<T> implements StateFlow<T> {
    private final StateFlow<T> flow;

    public M_2(StateFlow<T> flow) {
        this.flow = flow;
    }

    @Override public T getValue() { return flow.getValue(); }
    @Override public List<T> getReplayCache() { return flow.getReplayCache(); }
    @Override public Object collect(FlowCollector collector, Continuation continuation) { return flow.collect(collector, continuation); }
}
