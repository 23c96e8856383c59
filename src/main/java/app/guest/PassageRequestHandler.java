/*
 * Turns a cid, code and comment into a Customize event on the held PassageViewModel.
 */
package app.guest;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PassageRequestHandler implements Function3 {
    public final PassageViewModel viewModel;

    public PassageRequestHandler(PassageViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override public final Object invoke(Object cid, Object code, Object comment) {
        // Only cid is null-checked. code and comment are cast and passed as they are, so either
        // may be null.
        Intrinsics.checkNotNullParameter((String) cid, "cid");
        viewModel.onEvent(new Customize((String) cid, (Integer) code, (String) comment));
        return Unit.INSTANCE;
    }
}
