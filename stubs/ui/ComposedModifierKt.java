// Stand-in for androidx.compose.ui.ComposedModifierKt (invented name); d is materializeModifier (Z.a_2.d).
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Z.q_2 d(Composer composer, Modifier modifier) {
        return Z.a_2.d(composer, modifier);
    }
}
