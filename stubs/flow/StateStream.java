// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow.emit as the code reads it (invented name): updateState(unused, value)
// hands value to the flow without suspending.
package flow;

public interface StateStream {
    Object updateState(Object unused, Object value);
}
