// Stand-in for androidx.compose.ui.window.DialogProperties (minified name): a is the real properties with their
// defaults.
package W0;

import androidx.compose.ui.window.DialogProperties;

public final class s_2 {
    public final DialogProperties a = new DialogProperties();
}
