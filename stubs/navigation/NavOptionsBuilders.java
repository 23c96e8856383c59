// Stand-in for androidx.navigation's navOptions(optionsBuilder) (NavOptionsBuilderKt): the decoded blocks set the
// fields of the NavOptionsBuilder stand-in, so the block runs on that builder, which then builds the real NavOptions.
package navigation;

import androidx.navigation.NavOptions;
import kotlin.jvm.functions.Function1;

public final class NavOptionsBuilders {
    private NavOptionsBuilders() {
    }

    public static NavOptions navOptions(Function1 optionsBuilder) {
        NavOptionsBuilder builder = new NavOptionsBuilder();
        optionsBuilder.invoke(builder);
        return builder.build();
    }
}
