// Stand-in for the Compose graphics top-level functions (invented name; minified g0.L_2): rectangleShape,
// toArgb, toPorterDuffMode.
package graphics;

public final class GraphicsKt {
    public static final com.google.gson.internal.e_2 rectangleShape = g0.L_2.a_3;

    private GraphicsKt() {
    }

    public static int toArgb(long color) {
        return g0.L_2.G(color);
    }

    public static android.graphics.PorterDuff.Mode toPorterDuffMode(int blendMode) {
        return g0.L_2.J(blendMode);
    }
}
