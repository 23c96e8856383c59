// Stand-in for androidx.navigation.NavigatorProvider (minified name): a(navigator) is addNavigator.
package R1;

import androidx.navigation.NavigatorProvider;

public final class J_2 {
    public final NavigatorProvider a;

    public J_2(NavigatorProvider provider) {
        this.a = provider;
    }

    public void a(S1.g_2 navigator) { a.addNavigator(navigator.a); }

    public void a(S1.i navigator) { a.addNavigator(navigator.a); }

    public void a(S1.q_2 navigator) { a.addNavigator(navigator.a); }
}
