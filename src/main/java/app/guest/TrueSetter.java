package app.guest;

import kotlin.Unit;

public final class TrueSetter implements G2.a_2 {
    public final int kind;
    public final G2.c_2 callback;

    public TrueSetter(int kind, G2.c_2 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    /**
     * Both kinds behave alike: each passes Boolean.TRUE to the callback.
     */
    @Override public final Object a() {
        switch (kind) {
            case 0: { Boolean bool = Boolean.TRUE; this.callback.h(bool); return Unit.INSTANCE; }
            default: { Boolean bool = Boolean.TRUE; this.callback.h(bool); return Unit.INSTANCE; }
        }
    }
}
