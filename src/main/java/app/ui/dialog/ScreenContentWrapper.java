/*
 * Defers one of five composable screen pieces behind a Function2 that the Compose runtime calls
 * with a composer and a changed mask. Kind picks the piece, and target and scope are cast to its
 * two arguments. level, with bit 1 set, is passed through updateChangedFlags as that call's
 * changed flags. The runtime's own changed value is unboxed and ignored.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.ui.compose2.AppComposeKt;
import app.ui.components.AppHelpers;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import utils.ComposeUtils;
import app.guest.ui.GuestUiUtils;

import ru.lanvidex.guest.domain.entity.CertificatePassageDto;
import ru.lanvidex.guest.domain.entity.PassValidity;

public final class ScreenContentWrapper implements Function2 {
    public final int kind;
    public final Object target;
    public final Object scope;
    /**
     * Carries the changed flags handed on to the wrapped composable.
     */
    public final int level;

    /**
     * Builds kind 1, the lifecycle event effect, with the owner in scope and the event handler in
     * target.
     */
    public ScreenContentWrapper(LifecycleOwner scope, Function2 target, int level) {
        this.kind = 1;
        this.scope = scope;
        this.target = target;
        this.level = level;
    }

    /**
     * For the other kinds, target and scope must hold that branch's argument types; any kind above
     * 3 draws the confirm dialog content.
     */
    public ScreenContentWrapper(int level, int kind, Object target, Object scope) {
        this.kind = kind;
        this.target = target;
        this.scope = scope;
        this.level = level;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Kind 0 passes target as the content and scope as the click action.
                GuestUiUtils.ClickableContent((Function2) this.target, (Function0) this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
            case 1:
                ComposeUtils.LifecycleEventEffect((LifecycleOwner) this.scope, (Function2) this.target, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
            case 2:
                GuestUiUtils.PassValidityLabel((CertificatePassageDto) this.target, (PassValidity) this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
            case 3:
                AppHelpers.PermissionsScreen((Modifier) this.target, (Function1) this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1), 0);
                return Unit.INSTANCE;
            default:
                // Both fields must be MutableState here, including for any unexpected kind value
                // that falls through to this branch.
                AppComposeKt.ConfirmDialogContent((MutableState) this.target, (MutableState) this.scope, composer, RecomposeScopeImplKt.updateChangedFlags(this.level | 1));
                return Unit.INSTANCE;
        }
    }
}
