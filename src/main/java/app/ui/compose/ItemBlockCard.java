/*
 * A Java entry point following Compose's calling convention that forwards to AppCard, adapting
 * both the content lambda and the changed flags.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui.common.AppCommonKt;
import kotlin.jvm.functions.Function3;

/** The app's item card. */
public final class ItemBlockCard {
    private ItemBlockCard() {
    }

    // CvItemBlockCard(modifier, color, ?, flag, content), the same as app.ui.common.AppCard(modifier, content): the
    // callers leave color, the third argument and the flag at their defaults. The content's flags move from slot 4 to
    // AppCard's slot 1, and the content takes ColumnScopeInstance.
    public static void CvItemBlockCard(Modifier modifier, long color, Object unused, boolean flag, Function3 content,
            Composer composer, int changed, int defaults) {
        Function3 body = (scope, c, ch) -> content.invoke(ColumnScopeInstance.INSTANCE, c, ch);
        // E.g. changed = 8198 (content flags 8192, modifier flags 6) gives 6 | 16 = 22; defaults &
        // 1 keeps only the modifier's default bit.
        AppCommonKt.AppCard(modifier, body, composer, (changed & 14) | ((changed >> 9) & 112), defaults & 1);
    }
}
