// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher (minified name, kept in an app package):
// the same launcher as c.g_2; y(input) is launch(input).
package app.progress;

import androidx.activity.result.ActivityResultLauncher;

public final class g_2<I> extends c.g_2<I> {
    public g_2(ActivityResultLauncher<I> launcher) {
        super(launcher);
    }
}
