/*
 * Wraps a call to one of three composables so it can run again on recomposition: kind 0 calls
 * ThemeDialogsKt.ActionItem, kind 1 calls AppTopBar, and any other kind calls
 * AppHelpers.VerificationScreen. Each call passes on the stored modifier, icon callback and
 * payload together with the composer it is given. Each call also works out new flags from a stored
 * mask with bit 0 set. The Integer argument is only cast; its value is never read.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import app.ui.components.AppHelpers;

import kotlin.Unit;
import dialogs.ThemeDialogsKt;
import androidx.compose.ui.Modifier;

/**
 * One class for three targets chosen by kind. Kinds 0 and 1 expect a String payload; other kinds
 * expect a Function1. A wrong payload type fails with ClassCastException.
 */
public final class MultiActionInvoker implements Function2 {
    /**
     * The five-argument constructor sets this to 0; only the six-argument constructor can choose
     * kind 1 or another kind.
     */
    public final int kind;
    public final Modifier modifier;
    public final Function0 icon;
    public final Object payload;
    /**
     * Kind 1 passes this through updateChangedFlags; kind 0 and the default kind pass it on
     * unchanged as a plain argument.
     */
    public final int changed;
    /**
     * Kind 0 and the default kind pass this through updateChangedFlags; kind 1 passes it on
     * unchanged as its last argument.
     */
    public final int changedMask;

    /**
     * Always builds a kind 0 invoker, so the String parameter matches the cast kind 0 makes.
     */
    public MultiActionInvoker(Modifier modifier, Function0 icon, String payload, int changed, int changedMask) {
        this.kind = 0;
        this.modifier = modifier;
        this.icon = icon;
        this.payload = payload;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    /**
     * The payload is untyped here, so its type is only checked later by the cast in invoke.
     */
    public MultiActionInvoker(Modifier modifier, Object payload, Function0 icon, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.payload = payload;
        this.icon = icon;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Bit 0 is set before the flags are updated, so a mask of 0 reaches
                    // updateChangedFlags as 1.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedMask | 1);
                    String text = (String) this.payload;
                    int changed = this.changed;
                    Modifier modifier = this.modifier;
                    // The arguments follow ActionItem's own parameter order, not the field order;
                    // the stored changed value goes first.
                    ThemeDialogsKt.ActionItem(changed, flags, this.icon, composer, modifier, text);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 icon = this.icon;
                    // AppTopBar takes the updated flags and then the raw mask, in that order.
                    app.ui.common.AppCommonKt.AppTopBar(this.modifier, (String) this.payload, icon, composer, flags, changedMask);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int flags = RecomposeScopeImplKt.updateChangedFlags(changedMask | 1);
                    Function0 icon = this.icon;
                    int changed = this.changed;
                    // The payload must be a Function1 here; a String payload stored under any kind
                    // other than 0 or 1 fails at this cast.
                    AppHelpers.VerificationScreen(this.modifier, (Function1) this.payload, icon, changed, composer,
                            flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
