// Stand-in for androidx.compose.ui.Modifier.Companion (minified name); a is the empty Modifier.
package Z;

public final class n_2 {
    public static final q_2 a = q_2.of(androidx.compose.ui.Modifier.Companion);

    private n_2() {
    }
}
