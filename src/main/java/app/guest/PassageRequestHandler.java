package app.guest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PassageRequestHandler implements Function3 {
    public final PassageViewModel store;

    public PassageRequestHandler(PassageViewModel store) {
        this.store = store;
    }

    /**
     * cid must be a String. code and comment are passed through unchanged, so either may be null.
     */
    @Override public final Object invoke(Object cid, Object code, Object comment) {
        Intrinsics.checkNotNullParameter((String) cid, "cid");
        store.onEvent(new Customize((String) cid, (Integer) code, (String) comment));
        return Unit.INSTANCE;
    }
}
