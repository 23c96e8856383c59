package app.coroutine;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.ThreadContextElement;

public final class CombineOp extends Lambda implements Function2 {
    public static final CombineOp COUNT = new CombineOp(2, 0);
    public static final CombineOp FIND_FIRST = new CombineOp(2, 1);
    public static final CombineOp PASS_THROUGH = new CombineOp(2, 2);
    public final int kind;

    public CombineOp(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 counts ThreadContextElement elements, kind 1 keeps the first ThreadContextElement seen, and any other kind
        // returns the accumulator unchanged.
        switch (this.kind) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                if (element instanceof ThreadContextElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int count = num != null ? num.intValue() : 1;
                    // Folding from 0 over [job A, other, job B] gives A, then A, then 2. The first
                    // ThreadContextElement replaces the 0, and a non-Integer accumulator counts as 1.
                    if (count != 0) {
                        obj = Integer.valueOf(count + 1);
                    } else {
                        obj = element;
                    }
                }
                break;
            case 1:
                ThreadContextElement found = (ThreadContextElement) obj;
                CoroutineContext.Element candidate = (CoroutineContext.Element) obj2;
                // Once an element is found it is never replaced, so later ThreadContextElement elements are
                // ignored.
                if (found == null) {
                    found = candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null;
                }
                obj = found;
                break;
            default:
                // Throws ClassCastException if the accumulator is not a StateBuffer.
                StateBuffer stateBuffer = (StateBuffer) obj;
                CoroutineContext.Element ignoredElement = (CoroutineContext.Element) obj2;
        }
        return obj;
    }
}
