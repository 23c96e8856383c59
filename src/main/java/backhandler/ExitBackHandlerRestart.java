package backhandler;

import androidx.compose.runtime.Composer;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AppComposeKt.ExitBackHandler: runs it again with its stored arguments. */
public final class ExitBackHandlerRestart implements Function2 {
    public final N.c0_2 exit;
    public final G2.a_2 onBackPressedCallback;
    public final G2.a_2 onConfirmExit;
    public final int changed;
    public final int kind;

    public ExitBackHandlerRestart(N.c0_2 exit, G2.a_2 onBackPressedCallback, G2.a_2 onConfirmExit, int changed, int kind) {
        this.exit = exit;
        this.onBackPressedCallback = onBackPressedCallback;
        this.onConfirmExit = onConfirmExit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        AppComposeKt.ExitBackHandler(exit, onBackPressedCallback, onConfirmExit, (Composer) composerArg, N.d_2.V(changed | 1));
        return Unit.INSTANCE;
    }
}
