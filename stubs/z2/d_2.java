// Stand-in for kotlin.coroutines.jvm.internal.CoroutineStackFrame (minified name): g is getCallerFrame.
package z2;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public interface d_2 extends CoroutineStackFrame {
    d_2 g();

    @Override
    default CoroutineStackFrame getCallerFrame() {
        return g();
    }

    @Override
    default StackTraceElement getStackTraceElement() {
        return null;
    }
}
