/*
 * Runs callback with Boolean.TRUE when invoked. Both kind branches do the same, so kind does not
 * change the result.
 */
package app.guest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrueSetter implements Function0 {
    public final int kind;
    public final Function1 callback;

    public TrueSetter(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override public final Object invoke() {
        switch (kind) {
            case 0: { this.callback.invoke(Boolean.TRUE); return Unit.INSTANCE; }
            default: { this.callback.invoke(Boolean.TRUE); return Unit.INSTANCE; }
        }
    }
}
