// Stand-in for kotlinx.coroutines.flow.FlowCollector (minified name): implementers write emit as b.
package V2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface j_2 extends FlowCollector<Object> {
    Object b(Object value, x2.d_2 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return b(value, x2.d_2.of(continuation));
    }
}
