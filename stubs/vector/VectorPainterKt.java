// Stand-in for androidx.compose.ui.graphics.vector.VectorPainterKt under an invented package: c is
// rememberVectorPainter(image).
package vector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;

public final class VectorPainterKt {
    private VectorPainterKt() {
    }

    public static VectorPainter c(ImageVector image, Composer composer) {
        return androidx.compose.ui.graphics.vector.VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
