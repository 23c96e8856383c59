// Stand-in for Dialog's content lambda (androidx.compose.ui.window; an R8 lambda group whose class-id 2 it is)
// { DialogLayout(Modifier.semantics { dialog() }) { currentContent() } }; the DialogLayout copy is
// AppComposeKt.ContentBox.
package window;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContent implements Function2 {
    public final Object currentContent;
    public final int classId;

    public DialogContent(Object currentContent, int classId) {
        this.currentContent = currentContent;
        this.classId = classId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Modifier semantics = SemanticsModifierKt.semantics(Modifier.Companion, false, scope -> {
            SemanticsPropertiesKt.dialog(scope);
            return Unit.INSTANCE;
        });
        AppComposeKt.ContentBox(semantics, (ComposableLambda) ((MutableState) currentContent).getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
