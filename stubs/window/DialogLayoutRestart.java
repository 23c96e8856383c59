// Stand-in for the restart block of androidx.compose.ui.window.DialogLayout (an R8 lambda group, class-id 1); the
// DialogLayout copy it restarts is AppComposeKt.ContentBox.
package window;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogLayoutRestart implements Function2 {
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int changed;
    public final int classId;

    public DialogLayoutRestart(Modifier modifier, ComposableLambda content, int changed, int classId) {
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.classId = classId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AppComposeKt.ContentBox(modifier, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
