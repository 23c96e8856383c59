// Stand-in for the class of androidx.compose.ui.text.input.VisualTransformation.None (minified name): a is None.
package N0;

import androidx.compose.ui.text.input.VisualTransformation;

public final class H implements I_2 {
    public static final H a = new H();

    private H() {
    }

    @Override
    public VisualTransformation v() {
        return VisualTransformation.Companion.getNone();
    }
}
