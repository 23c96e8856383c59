package backhandler;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.MutableState;

/**
 * Back press while the exit flag is set confirms the exit; otherwise the screen's own back action runs.
 */
public final class ExitBackCallback extends OnBackPressedCallback {
    public final MutableState exit;
    public final G2.a_2 onConfirmExit;
    public final G2.a_2 onBackPressed;

    public ExitBackCallback(MutableState exit, G2.a_2 onConfirmExit, G2.a_2 onBackPressed) {
        super(true);
        this.exit = exit;
        this.onConfirmExit = onConfirmExit;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public void handleOnBackPressed() {
        if (((Boolean) exit.getValue()).booleanValue()) {
            onConfirmExit.invoke();
        } else {
            onBackPressed.invoke();
        }
    }
}
