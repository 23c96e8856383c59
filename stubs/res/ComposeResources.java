// Stand-in for androidx.compose.ui.res's stringResource(id) and dimensionResource(id) with the composer passed by hand
// (changed 0), for the Kotlin helpers that take a Composer: Kotlin does not let a plain function call a composable.
package res;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class ComposeResources {
    private ComposeResources() {
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    // in dp
    public static float dimensionResource(int id, Composer composer) {
        return PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }
}
