/*
 * Stored call to AppHelpers.SettingsContent that holds every argument of one composition call, so
 * the same call can run again later with a new Composer. invoke takes the Composer and a
 * changed-flags Integer. It forwards the stored modifier, state, callbacks and stored changed
 * bits, not the bits it was passed.
 */
package app.settings;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import app.ui.components.AppHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    public final int changed;
    public final Modifier modifier;
    public final Function1 onFileLogsChange;
    public final Function1 onThemeChange;
    public final Function2 onPassChange;
    public final Function0 onGetTheme;
    public final Function0 onLogout;
    public final SettingsState settings;

    /**
     * The parameter order differs from the field order. Callers must pass onThemeChange before
     * onFileLogsChange and onLogout before onGetTheme, the same order invoke forwards them in.
     */
    public SettingsScreenContent(Modifier modifier, SettingsState settings, Function1 onThemeChange, Function1 onFileLogsChange, Function2 onPassChange, Function0 onLogout, Function0 onGetTheme, int changed) {
        this.modifier = modifier;
        this.settings = settings;
        this.onThemeChange = onThemeChange;
        this.onFileLogsChange = onFileLogsChange;
        this.onPassChange = onPassChange;
        this.onLogout = onLogout;
        this.onGetTheme = onGetTheme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The low bit of changed is forced on before the value is passed through updateChangedFlags.
        AppHelpers.SettingsContent(this.modifier, this.settings, this.onThemeChange, this.onFileLogsChange, this.onPassChange, this.onLogout, this.onGetTheme, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
