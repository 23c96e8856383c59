// Stand-in for androidx.navigation.compose.ComposeNavGraphNavigator (minified name): holds the real navigator.
package S1;

import androidx.navigation.compose.ComposeNavGraphNavigator;

public final class g_2 {
    public final ComposeNavGraphNavigator a;

    public g_2(R1.J_2 provider) {
        this.a = new ComposeNavGraphNavigator(provider.a);
    }
}
