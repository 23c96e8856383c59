// Stand-in for the restart block of foundation's TextFieldSelectionHandle (an R8 lambda class); the copy it restarts is
// AppComposeKt.ToggleOption.
package selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectionHandleRestart implements Function2 {
    public final boolean isStartHandle;
    public final androidx.compose.ui.text.style.ResolvedTextDirection direction;
    public final TextFieldSelectionManager manager;
    public final int changed;

    public SelectionHandleRestart(boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction, TextFieldSelectionManager manager, int changed) {
        this.isStartHandle = isStartHandle;
        this.direction = direction;
        this.manager = manager;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        AppComposeKt.ToggleOption(isStartHandle, direction, manager, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
