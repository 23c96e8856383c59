// Stand-in for androidx.compose.runtime.MutableFloatState (minified name); f is getFloatValue, h setFloatValue.
package N;

public interface f0_2 extends androidx.compose.runtime.MutableFloatState {
    default float f() { return getFloatValue(); }

    default void h(float value) { setFloatValue(value); }
}
