// Stand-in for navigation-compose's NavGraphBuilder.composable(route, content), its other arguments at their defaults;
// the content is called with changed 0.
package navigation;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class NavGraphBuilders {
    private NavGraphBuilders() {
    }

    public static void composable(NavGraphBuilder builder, String route, ComposableLambda content) {
        Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> block = (scope, entry, composer, changed) -> {
            // Unlike navigation-compose, which stores the content unwrapped so that it gets the
            // caller's changed flags, this wrapper drops them.
            content.invoke(scope, entry, composer, 0);
            return Unit.INSTANCE;
        };
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, block);
    }
}
