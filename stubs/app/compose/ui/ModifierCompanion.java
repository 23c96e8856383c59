// Stand-in for androidx.compose.ui.Modifier.Companion (invented name): the empty Modifier (Z.n_2), INSTANCE its instance.
package app.compose.ui;

public final class ModifierCompanion extends Z.n_2 {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
