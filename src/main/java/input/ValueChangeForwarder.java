/*
 * Adapts the field's change callback: each new value is cast to String, checked for null and
 * passed unchanged to onValueChange.
 */
package input;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Hands each new text field value on to onValueChange; kind is the lambda slot (0 and 1 act the same).
 */
public final class ValueChangeForwarder implements Function1 {
    public final int kind;
    public final Function1 onValueChange;

    public ValueChangeForwarder(int kind, Function1 onValueChange) {
        this.kind = kind;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        // A null value throws here, naming the parameter "it", and never reaches onValueChange; a
        // value that is not a String already fails at the cast above.
        Intrinsics.checkNotNullParameter(text, "it");
        onValueChange.invoke(text);
        return Unit.INSTANCE;
    }
}
