package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import callbacks.Callback0;
import callbacks.Callback1;
import callbacks.Callback2;
import callbacks.Callback3;
import kotlin.Function;
import kotlin.Unit;
import app.ui.components.AppHelpers;
import app.guest.PassageState;
import androidx.compose.ui.Modifier;
import app.guest.ui.GuestUiUtils;

/**
 * Replays one of three composables; fields are reused by position, so names like onValid do not
 * describe their role in every kind.
 */
public final class ValidationHandler implements Callback2 {
    public final int kind;
    public final Object content;
    public final Object fieldA;
    public final Object fieldB;
    public final Function onInvalid;
    public final Function onValid;
    public final int flags;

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
     * Kind 2 only; onValid goes second to ButtonGroup and onInvalid last.
     */
    public ValidationHandler(Modifier modifier, Callback0 onValid, Callback0 first, Callback0 second, Callback0 onInvalid, int flags) {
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
                // Kind 0 needs onInvalid to be a Callback2 and onValid a Callback0.
                ColorPicker.ColorEditDialog((Integer) this.content, (String) this.fieldA, (String) this.fieldB, (Callback2) this.onInvalid, (Callback0) this.onValid, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 needs onValid to be a Callback3; the other callbacks are Callback1.
                GuestUiUtils.PassListContent((Modifier) this.content, (PassageState) this.fieldA, (Callback1) this.fieldB, (Callback1) this.onInvalid, (Callback3) this.onValid, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            default:
                AppHelpers.LogsContent((Modifier) this.content, (Callback0) this.onValid, (Callback0) this.fieldA, (Callback0) this.fieldB, (Callback0) this.onInvalid, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
