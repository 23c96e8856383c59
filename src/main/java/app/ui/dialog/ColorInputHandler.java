/*
 * Wraps one of three composable calls as a Function2 that the Compose runtime can re-invoke with a
 * composer. Kind picks the call, and the stored fields are cast to that call's parameter types.
 * Each call receives flags, with bit 1 set, through updateChangedFlags; the runtime's changed
 * argument is unboxed and not otherwise used.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.ui.graphics.vector.ImageVector;
import app.ui.components.AppHelpers;
import androidx.compose.ui.Modifier;
import utils.ComposeUtils;

public final class ColorInputHandler implements Function2 {
    /**
     * 0 draws a color swatch, 1 a permission status row, and any other value a state icon.
     */
    public final int kind;
    public final Object colorState;
    public final boolean enabled;
    public final Object target;
    public final int flags;

    /**
     * Builds kind 1, storing the modifier in colorState and the text in target.
     */
    public ColorInputHandler(Modifier modifier, String text, boolean enabled, int flags) {
        this.kind = 1;
        this.colorState = modifier;
        this.target = text;
        this.enabled = enabled;
        this.flags = flags;
    }

    public ColorInputHandler(Object colorState, boolean enabled, Object target, int flags, int kind) {
        this.kind = kind;
        this.colorState = colorState;
        this.enabled = enabled;
        this.target = target;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // The saved flags, not the incoming changed value, go to the wrapped call.
                ColorPicker.ColorSwatch((Integer) this.colorState, this.enabled, (Function0) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
            case 1:
                AppHelpers.PermissionStatusRow((Modifier) this.colorState, (String) this.target, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), 0);
                return Unit.INSTANCE;
            default:
                ComposeUtils.StateIcon((ImageVector) this.colorState, this.enabled, (Modifier) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
                return Unit.INSTANCE;
        }
    }
}
