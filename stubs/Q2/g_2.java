// Stand-in for an R8 merge class (home kotlin.text) holding statics of several libraries.
package Q2;

public final class g_2 {
    private g_2() {
    }

    // kotlin.ExceptionsKt.stackTraceToString(throwable)
    public static String H(Throwable throwable) {
        return kotlin.ExceptionsKt.stackTraceToString(throwable);
    }

    // Compose and navigation-compose members (R8 merged them here).

    // androidx.compose.ui.res.dimensionResource(id)
    public static float z(int id, androidx.compose.runtime.Composer composer) {
        return androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(id, composer, 0);
    }

    // androidx.compose.ui.unit.DpOffset(x, y): the two floats packed as DpOffset packs them
    public static long f(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    // material3 PullToRefreshDefaults.Indicator(state, isRefreshing, modifier)
    public static void b(androidx.compose.material3.pulltorefresh.PullToRefreshState state, boolean isRefreshing, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed) {
        g_2Composables.b(state, isRefreshing, modifier, composer, changed);
    }

    // androidx.navigation.compose NavGraphBuilder.composable(route, content)
    public static void x(androidx.navigation.NavGraphBuilder builder, String route, V.a_2 content) {
        kotlin.jvm.functions.Function4<androidx.compose.animation.AnimatedContentScope, androidx.navigation.NavBackStackEntry,
                androidx.compose.runtime.Composer, Integer, kotlin.Unit> block = (scope, entry, composer, changed) -> {
            content.invoke(scope, entry, composer, 0);
            return kotlin.Unit.INSTANCE;
        };
        androidx.navigation.compose.NavGraphBuilderKt.composable(builder, route, java.util.Collections.emptyList(), java.util.Collections.emptyList(), null, null, null, null, null, block);
    }

    // foundation.text.selection SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed,
    // minTouchTargetSize, modifier)
    public static void l(selection.OffsetProvider offsetProvider, boolean isStartHandle, androidx.compose.ui.text.style.ResolvedTextDirection direction, boolean handlesCrossed,
            long minTouchTargetSize, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer,
            int changed) {
        g_2Composables.l(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize, modifier, composer,
                changed);
    }
}
