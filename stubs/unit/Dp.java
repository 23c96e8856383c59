// Stand-in for androidx.compose.ui.unit.Dp (invented name, boxed value class): a is its value.
package unit;

public final class Dp {
    public final float a;

    public Dp(float a) {
        this.a = a;
    }
}
