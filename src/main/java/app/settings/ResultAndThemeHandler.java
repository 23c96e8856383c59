package app.settings;

import android.app.Activity;
import androidx.activity.result.ActivityResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One Function1 class handles two callbacks, chosen by kind. The argument must match that kind's
 * type, or the cast throws.
 */
public final class ResultAndThemeHandler implements Function1 {
    public final int kind;
    public final SettingsViewModel viewModel;

    public ResultAndThemeHandler(SettingsViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // kind 0 handles an activity result, any other kind a theme change
        switch (this.kind) {
            case 0:
                ActivityResult result = (ActivityResult) value;
                Intrinsics.checkNotNullParameter(result, "result");
                int resultCode = result.getResultCode();
                // RESULT_OK or RESULT_CANCELED dispatches ClearedFile. Any other result code does nothing.
                if (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED) {
                    this.viewModel.dispatch(ClearedFile.INSTANCE);
                }
                return Unit.INSTANCE;
            default:
                // Unboxing throws NullPointerException if value is null.
                Boolean isDark = (Boolean) value;
                OnChangeTheme action = new OnChangeTheme();
                action.isDark = isDark.booleanValue();
                this.viewModel.dispatch(action);
                return Unit.INSTANCE;
        }
    }
}
