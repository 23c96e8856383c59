// Stand-in for ConstraintLayout's graphicsLayer block (an R8 lambda group whose class-id 21 it is),
// made from a WidgetFrame (pivot, rotation, translation, elevation, scale and alpha wherever the frame sets them).
package constraint

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class WidgetFrameLayer(@JvmField val classId: Int, @JvmField val widget: Any?) : Function1<GraphicsLayerScope, Unit> {
    override fun invoke(scope: GraphicsLayerScope) {
        val frame = (widget as WidgetFrame).frame
        with(scope) {
            if (!frame.pivotX.isNaN() || !frame.pivotY.isNaN()) {
                transformOrigin = TransformOrigin(
                    if (frame.pivotX.isNaN()) 0.5f else frame.pivotX,
                    if (frame.pivotY.isNaN()) 0.5f else frame.pivotY,
                )
            }
            if (!frame.rotationX.isNaN()) rotationX = frame.rotationX
            if (!frame.rotationY.isNaN()) rotationY = frame.rotationY
            if (!frame.rotationZ.isNaN()) rotationZ = frame.rotationZ
            if (!frame.translationX.isNaN()) translationX = frame.translationX
            if (!frame.translationY.isNaN()) translationY = frame.translationY
            if (!frame.translationZ.isNaN()) shadowElevation = frame.translationZ
            if (!frame.scaleX.isNaN() || !frame.scaleY.isNaN()) {
                scaleX = if (frame.scaleX.isNaN()) 1f else frame.scaleX
                scaleY = if (frame.scaleY.isNaN()) 1f else frame.scaleY
            }
            if (!frame.alpha.isNaN()) alpha = frame.alpha
        }
    }
}
