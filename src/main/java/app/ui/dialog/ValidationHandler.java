/*
 * Stores the arguments of one of three composables so the Compose runtime can call it later as a
 * Function2. Kind 0 shows a color edit dialog, kind 1 a pass list, and any other kind a logs
 * screen. content, fieldA, fieldB, onInvalid and onValid are generic slots cast to each
 * composable's parameter types, and flags goes out with bit 1 set.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Function;
import kotlin.Unit;
import app.ui.components.AppHelpers;
import app.guest.PassageState;
import androidx.compose.ui.Modifier;
import app.guest.ui.GuestUiUtils;

public final class ValidationHandler implements Function2 {
    public final int kind;
    public final Object content;
    public final Object fieldA;
    public final Object fieldB;
    /**
     * Typed only as kotlin.Function, as is onValid; invoke casts each to the arity the chosen kind
     * needs.
     */
    public final Function onInvalid;
    public final Function onValid;
    public final int flags;

    /**
     * General constructor for kinds 0 and 1; the caller must supply function objects whose arity
     * matches that branch.
     */
    public ValidationHandler(Object content, Object fieldA, Object fieldB, Function onInvalid, Function onValid, int flags, int kind) {
        this.kind = kind;
        this.content = content;
        this.fieldA = fieldA;
        this.fieldB = fieldB;
        this.onInvalid = onInvalid;
        this.onValid = onValid;
        this.flags = flags;
    }

    /**
     * Builds kind 2, taking its arguments in the order LogsContent receives them: the modifier,
     * then onValid, first, second and onInvalid.
     */
    public ValidationHandler(Modifier modifier, Function0 onValid, Function0 first, Function0 second, Function0 onInvalid, int flags) {
        this.kind = 2;
        this.content = modifier;
        this.onValid = onValid;
        this.fieldA = first;
        this.fieldB = second;
        this.onInvalid = onInvalid;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Kind 0 needs onInvalid to be a Function2 and onValid a Function0.
                ColorPicker.ColorEditDialog((Integer) this.content, (String) this.fieldA, (String) this.fieldB, (Function2) this.onInvalid, (Function0) this.onValid, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 needs onValid to be a Function3; the other callbacks are Function1.
                GuestUiUtils.PassListContent((Modifier) this.content, (PassageState) this.fieldA, (Function1) this.fieldB, (Function1) this.onInvalid, (Function3) this.onValid, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 and 1 lands here, so all four callbacks must be
                // Function0.
                AppHelpers.LogsContent((Modifier) this.content, (Function0) this.onValid, (Function0) this.fieldA, (Function0) this.fieldB, (Function0) this.onInvalid, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
