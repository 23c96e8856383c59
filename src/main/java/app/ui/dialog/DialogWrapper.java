/*
 * Wraps dialog content in a Material Card whose corners are rounded by the margin_small dimension.
 * When the call is not skipped, the Card body is a kind 0 AppDialogContent built from the six
 * constructor values. The Card therefore shows the title, a divider, the content lambda and the
 * button row.
 */
package app.ui.dialog;

import ru.lanvidex.guest.R;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import material.MaterialComponents;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import foundation.RoundedCornerShapes;

public final class DialogWrapper implements Function2 {
    public final String title;
    public final ComposableLambda content;
    public final SelectionMode mode;
    public final Function0 onDismiss;
    public final String message;
    public final Function0 onConfirm;

    public DialogWrapper(String title, ComposableLambda content, SelectionMode mode, Function0 onDismiss, String message, Function0 onConfirm) {
        this.title = title;
        this.content = content;
        this.mode = mode;
        this.onDismiss = onDismiss;
        this.message = message;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        Composer composer = (Composer) composerObject;
        // When composer.getSkipping() is true and the low two flag bits equal 2, nothing is drawn and
        // composer.skipToGroupEnd() is called instead.
        if ((((Number) flagsObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // rememberComposableLambda keeps one lambda instance under a fixed key and refreshes
            // its block on each pass. A new AppDialogContent with fresh values therefore reaches
            // the Card without replacing the lambda the Card holds.
            MaterialComponents.Card(null, RoundedCornerShapes.RoundedCornerShape(PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0)), null, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-259529745, true, new AppDialogContent(this.title, this.content, this.mode, this.onDismiss, this.message, this.onConfirm), composer, 0), composer, 196608, 29);
        }
        return Unit.INSTANCE;
    }
}
