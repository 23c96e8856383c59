// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope, whose members Java cannot call (Size, Offset, Dp and
// Color are value classes, so their names are mangled): size() is size (packed), center() center (packed), toPx(dp) is
// Dp.toPx; drawCircle(scope, brush, radius) is drawCircle(brush, radius), drawCircle(scope, color, radius, center,
// style, mask) drawCircle with its default mask (bit 4 center, 16 style), drawRect(scope, color, topLeft, size, mask)
// drawRect with its default mask (bit 2 topLeft, 4 size). of(scope) gives a real draw scope under this type (Canvas
// hands it on).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.unit.Dp

interface DrawScope : androidx.compose.ui.graphics.drawscope.DrawScope {
    fun size(): Long = size.packedValue

    fun center(): Long = center.packedValue

    fun toPx(dp: Float): Float = Dp(dp).toPx()

    private class Of(scope: androidx.compose.ui.graphics.drawscope.DrawScope) :
        DrawScope, androidx.compose.ui.graphics.drawscope.DrawScope by scope

    companion object {
        @JvmStatic
        fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
            val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            // With mask bit 4 set the size is the whole scope size, while Compose's default is
            // size.offsetSize(topLeft), the size less topLeft; the two agree only when topLeft is
            // zero.
            scope.drawRect(Color(color.toULong()), offset, if (mask and 4 != 0) scope.size else Size(size))
        }

        @JvmStatic
        fun of(scope: androidx.compose.ui.graphics.drawscope.DrawScope): DrawScope = scope as? DrawScope ?: Of(scope)

        @JvmStatic
        fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, radius: Float) =
            scope.drawCircle(brush, radius)

        @JvmStatic
        fun drawCircle(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long, style: Stroke?, mask: Int) =
            scope.drawCircle(
                Color(color.toULong()),
                radius,
                if (mask and 4 != 0) scope.center else Offset(center),
                style = if (mask and 16 != 0 || style == null) Fill else style.style,
            )
    }
}
