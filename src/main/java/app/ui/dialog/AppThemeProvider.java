package app.ui.dialog;

import kotlin.Unit;

public final class AppThemeProvider implements G2.a_2 {
    public final int kind;

    public AppThemeProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object a() {
        // Only kind 0 returns; any other kind is accepted by the constructor but throws
        // IllegalStateException on every call.
        switch (this.kind) {
            case 0:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("AppThemeState not provided");
        }
    }
}
