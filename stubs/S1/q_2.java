// Stand-in for androidx.navigation.compose.DialogNavigator (minified name): holds the real navigator.
package S1;

import androidx.navigation.compose.DialogNavigator;

public final class q_2 {
    public final DialogNavigator a;

    public q_2() {
        this.a = new DialogNavigator();
    }
}
