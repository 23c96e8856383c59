// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (invented name); a is its instance (g0.m_2.a).
package graphics;

public final class BlendModeColorFilterHelper {
    public static final g0.m_2 a = g0.m_2.a;

    private BlendModeColorFilterHelper() {
    }
}
