/*
 * Re-invokes one of three composables with a Composer that Compose supplies. Kind 0 calls
 * ProfileScreen, kind 1 calls CertificateScreen and any other kind calls ErrorStateContent, each
 * with the stored modifier, content and change flags.
 */
package app.guest;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.guest.ui.GuestUiUtils;
import app.ui.components.AppHelpers;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableUpdater implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final Function0 content;
    /**
     * Change bits recorded when the object was built; they are passed again on each invoke.
     */
    public final int flags;

    public ComposableUpdater(Modifier modifier, Function0 content, int flags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    /**
     * The changed argument is unboxed but its value is not used; the stored flags are passed
     * instead.
     */
    @Override public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        switch (kind) {
            // The lowest bit of flags is always set before the value is passed to updateChangedFlags.
            case 0: { GuestUiUtils.ProfileScreen(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; }
            case 1: { AppHelpers.CertificateScreen(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; }
            // Any kind other than 0 and 1 ends here.
            default: { GuestUiUtils.ErrorStateContent(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1)); return Unit.INSTANCE; }
        }
    }
}
