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
    public final Object invoke(Object accumulator, Object item) {
        // Kind 0 counts ThreadContextElement elements, kind 1 keeps the first ThreadContextElement seen, and any other kind
        // returns the accumulator unchanged.
        switch (this.kind) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) item;
                if (element instanceof ThreadContextElement) {
                    Integer counted = accumulator instanceof Integer ? (Integer) accumulator : null;
                    int count = counted != null ? counted.intValue() : 1;
                    // Folding from 0 over [job A, other, job B] gives A, then A, then 2. The first
                    // ThreadContextElement replaces the 0, and a non-Integer accumulator counts as 1.
                    if (count != 0) {
                        accumulator = Integer.valueOf(count + 1);
                    } else {
                        accumulator = element;
                    }
                }
                break;
            case 1:
                ThreadContextElement found = (ThreadContextElement) accumulator;
                CoroutineContext.Element candidate = (CoroutineContext.Element) item;
                // Once an element is found it is never replaced, so later ThreadContextElement elements are
                // ignored.
                if (found == null) {
                    found = candidate instanceof ThreadContextElement ? (ThreadContextElement) candidate : null;
                }
                accumulator = found;
                break;
            default:
                // Throws ClassCastException if the accumulator is not a StateBuffer.
                StateBuffer stateBuffer = (StateBuffer) accumulator;
                CoroutineContext.Element ignoredElement = (CoroutineContext.Element) item;
        }
        return accumulator;
    }
}
