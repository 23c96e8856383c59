// Stand-in for an R8 lambda holder in androidx.compose.ui.window: newDialogId is Dialog's rememberSaveable
// initialiser { UUID.randomUUID() }.
package window;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class DialogLambdas {
    public static final Function0<Object> newDialogId = UUID::randomUUID;

    private DialogLambdas() {
    }
}
