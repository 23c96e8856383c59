// Stand-in for androidx.compose.ui.ComposedModifierKt (invented name); modifierOf is materializeModifier.
package app.compose.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposeKtHelper {
    private ComposeKtHelper() {
    }

    public static Z.q_2 modifierOf(Composer composer, Modifier modifier) {
        return Z.a_2.d(composer, modifier);
    }
}
