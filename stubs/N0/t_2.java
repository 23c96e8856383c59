// Stand-in for androidx.compose.ui.text.input.PasswordVisualTransformation (minified name).
package N0;

import androidx.compose.ui.text.input.PasswordVisualTransformation;
import androidx.compose.ui.text.input.VisualTransformation;

public final class t_2 implements I_2 {
    private final PasswordVisualTransformation transformation = new PasswordVisualTransformation('\u2022');

    @Override
    public VisualTransformation v() {
        return transformation;
    }
}
