// Stand-in for an R8 lambda group of compose (minified name): class-id 2 is Dialog's content
// { DialogLayout(Modifier.semantics { dialog() }) { currentContent() } }; the DialogLayout copy is
// AppComposeKt.ContentBox.
package J;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;

public final class c_2 implements G2.e_2 {
    public final Object a;
    public final int b;

    public c_2(Object currentContent, int classId) {
        this.a = currentContent;
        this.b = classId;
    }

    @Override
    public Object e(Object composerArg, Object changedArg) {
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
        AppComposeKt.ContentBox(semantics, (V.a_2) ((MutableState) a).getValue(), composer, 0);
        return Unit.INSTANCE;
    }
}
