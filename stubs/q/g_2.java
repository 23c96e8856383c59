// Stand-in for androidx.compose.animation.AnimatedContentScope (minified name): holds the real scope.
package q;

import androidx.compose.animation.AnimatedContentScope;

public final class g_2 {
    public final AnimatedContentScope a;

    public g_2(AnimatedContentScope scope) {
        this.a = scope;
    }
}
