package input;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each new text field value on to onValueChange; kind is the lambda slot (0 and 1 act the same).
 */
public final class ValueChangeForwarder implements G2.c_2 {
    public final int kind;
    public final G2.c_2 onValueChange;

    public ValueChangeForwarder(int kind, G2.c_2 onValueChange) {
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object h(Object value) {
        String text = (String) value;
        Intrinsics.checkNotNullParameter(text, "it");
        onValueChange.h(text);
        return Unit.INSTANCE;
    }
}
