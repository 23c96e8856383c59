/*
 * A graphicsLayer block written as a plain Function1: each invoke sets the layer's clip flag to
 * the value fixed at construction and returns Unit.
 */
package effects;

import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The graphicsLayer block of the enabled button row: it clips the row's content to its edges.
 */
public final class EdgeTreatment implements Function1<GraphicsLayerScope, Unit> {
    private final boolean clip;

    public EdgeTreatment(int kind, boolean clip) {
        this.clip = clip;
    }

    @Override
    public Unit invoke(GraphicsLayerScope scope) {
        scope.setClip(clip);
        return Unit.INSTANCE;
    }
}
