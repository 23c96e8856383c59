/*
 * A back callback, enabled from construction, that chooses between two actions by reading a shared
 * flag on each press.
 */
package backhandler;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

/**
 * Back press while the exit flag is set confirms the exit; otherwise the screen's own back action runs.
 */
public final class ExitBackCallback extends OnBackPressedCallback {
    public final MutableState exit;
    public final Function0 onConfirmExit;
    public final Function0 onBackPressed;

    public ExitBackCallback(MutableState exit, Function0 onConfirmExit, Function0 onBackPressed) {
        super(true);
        this.exit = exit;
        this.onConfirmExit = onConfirmExit;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        // The flag is read at press time, so its latest value decides; exit must hold a non-null
        // Boolean.
        if (((Boolean) exit.getValue()).booleanValue()) {
            onConfirmExit.invoke();
        } else {
            onBackPressed.invoke();
        }
    }
}
