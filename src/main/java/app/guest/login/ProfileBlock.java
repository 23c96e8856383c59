/*
 * Replays one composable call from stored arguments. The constructor keeps a modifier, a
 * text-change callback, a click callback and a flags word. Each invoke passes them, with the
 * Composer it receives, to one of two composables chosen by mode. The stored arguments never
 * change, so the same object can repeat the call with any later Composer without being rebuilt.
 */
package app.guest.login;


import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import app.ui.components.AppHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import screens.LoginScreenKt;

/**
 * Runs with this.changed | 1 passed through updateChangedFlags. mode 0 selects RestorePassDialog, and every other
 * value selects AppHelpers.TextInputBlock.
 */
public final class ProfileBlock implements Function2 {
    public final int mode;
    public final Modifier modifier;
    public final Function1 onTextChange;
    public final Function0 onClick;
    /**
     * These are the flags of the original call. invoke derives its flags from this value and never
     * from the flags argument it receives.
     */
    public final int changed;

    public ProfileBlock(Modifier modifier, Function1 onTextChange, Function0 onClick, int changed, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.onTextChange = onTextChange;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // By this point the flags argument has only been checked as a non-null Integer, and its
        // value is dropped. The branch depends on mode alone.
        switch (this.mode) {
            case 0:
                // Setting bit 1 before updateChangedFlags is the same in both branches, so the two
                // targets get flags derived the same way from this.changed.
                int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier = this.modifier;
                LoginScreenKt.RestorePassDialog(modifier, this.onTextChange, this.onClick, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                Modifier modifier2 = this.modifier;
                AppHelpers.TextInputBlock(modifier2, this.onTextChange, this.onClick, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
