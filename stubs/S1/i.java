// Stand-in for androidx.navigation.compose.ComposeNavigator (minified name): holds the real navigator.
package S1;

import androidx.navigation.compose.ComposeNavigator;

public final class i {
    public final ComposeNavigator a;

    public i() {
        this.a = new ComposeNavigator();
    }
}
