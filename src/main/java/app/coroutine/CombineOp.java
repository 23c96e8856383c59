package app.coroutine;

import S2.u0_2;

public final class CombineOp extends H2.l_2 implements G2.e_2 {
    public static final CombineOp COUNT = new CombineOp(2, 0);
    public static final CombineOp FIND_FIRST = new CombineOp(2, 1);
    public static final CombineOp PASS_THROUGH = new CombineOp(2, 2);
    public final int kind;

    public CombineOp(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // Kind 0 counts u0_2 elements, kind 1 keeps the first u0_2 seen, and any other kind
        // returns the accumulator unchanged.
        switch (this.kind) {
            case 0:
                x2.g_2 element = (x2.g_2) obj2;
                if (element instanceof u0_2) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    int count = num != null ? num.intValue() : 1;
                    // Folding from 0 over [job A, other, job B] gives A, then A, then 2. The first
                    // u0_2 replaces the 0, and a non-Integer accumulator counts as 1.
                    if (count != 0) {
                        obj = Integer.valueOf(count + 1);
                    } else {
                        obj = element;
                    }
                }
                break;
            case 1:
                u0_2 found = (u0_2) obj;
                x2.g_2 candidate = (x2.g_2) obj2;
                // Once an element is found it is never replaced, so later u0_2 elements are
                // ignored.
                if (found == null) {
                    found = candidate instanceof u0_2 ? (u0_2) candidate : null;
                }
                obj = found;
                break;
            default:
                // Throws ClassCastException if the accumulator is not a StateBuffer.
                StateBuffer stateBuffer = (StateBuffer) obj;
                x2.g_2 ignoredElement = (x2.g_2) obj2;
        }
        return obj;
    }
}
