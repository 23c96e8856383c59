/*
 * Stores the arguments of one ExitBackHandler call so that the composable can run again with the
 * same exit flag and callbacks when its scope recomposes.
 */
package backhandler;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block of AppComposeKt.ExitBackHandler: runs it again with its stored arguments. */
public final class ExitBackHandlerRestart implements Function2 {
    public final MutableState exit;
    public final Function0 onBackPressedCallback;
    public final Function0 onConfirmExit;
    public final int changed;
    public final int kind;

    public ExitBackHandlerRestart(MutableState exit, Function0 onBackPressedCallback, Function0 onConfirmExit, int changed, int kind) {
        this.exit = exit;
        this.onBackPressedCallback = onBackPressedCallback;
        this.onConfirmExit = onConfirmExit;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The incoming flags argument is unboxed but not used; only the stored changed value, with
        // its lowest bit set, goes through updateChangedFlags. kind is not read.
        AppComposeKt.ExitBackHandler(exit, onBackPressedCallback, onConfirmExit, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
