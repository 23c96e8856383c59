// Stand-in for androidx.compose.ui.unit.IntOffset (invented name, boxed value class): a is its packed value.
package unit;

public final class IntOffset {
    public final long a;

    public IntOffset(long a) {
        this.a = a;
    }
}
