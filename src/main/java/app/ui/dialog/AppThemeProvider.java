/*
 * Supplies a Function0 that returns Unit for kind 0 and throws IllegalStateException for any other
 * kind. AppDialogContent uses kind 0 as a do-nothing click action.
 */
package app.ui.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppThemeProvider implements Function0 {
    public final int kind;

    public AppThemeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AppThemeState not provided");
        }
    }
}
