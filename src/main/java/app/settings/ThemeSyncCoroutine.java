/*
 * Coroutine body that hands a stored dark-theme choice to onThemeSync when it disagrees with the
 * value held in themeState.isDark. create copies the settings snapshot, ThemeState and callback
 * into a fresh instance for the given continuation. invoke runs that instance at once and returns
 * Unit, since the body has no suspension point.
 */
package app.settings;

import app.theme.ThemeState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ThemeSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SettingsState settings;
    public final ThemeState themeState;
    public final Function1 onThemeSync;

    public ThemeSyncCoroutine(SettingsState settings, ThemeState themeState, Function1 onThemeSync, Continuation continuation) {
        super(2, continuation);
        this.settings = settings;
        this.themeState = themeState;
        this.onThemeSync = onThemeSync;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ((ThemeSyncCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ThemeSyncCoroutine(this.settings, this.themeState, this.onThemeSync, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // reports the stored theme only when it differs from the current one
        Boolean isDark = this.settings.themeIsDark;
        // A null stored choice skips the comparison entirely. Otherwise themeState.isDark must
        // hold a non-null Boolean. For example, a stored true against a held false calls
        // onThemeSync(true), while true against true does nothing.
        if (isDark != null && isDark.booleanValue() != ((Boolean) this.themeState.isDark.getValue()).booleanValue()) {
            this.onThemeSync.invoke(isDark);
        }
        return Unit.INSTANCE;
    }
}
