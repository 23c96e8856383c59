// Stand-in for androidx.compose.ui.text.input.VisualTransformation as the text-selection code types it (minified
// name): v() is the real transformation. N0.I_2 is the same type.
package G;

import androidx.compose.ui.text.input.VisualTransformation;

public interface q_2 {
    VisualTransformation v();
}
