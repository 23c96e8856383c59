// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (invented name): the minified DrawScope (i0.d_2) with
// X the center (packed); F is drawCircle(brush, radius), g0 drawCircle(color, radius, center, style) with its default
// mask (bit 2 center, 4 style); t is drawRect(color, topLeft, size). of(scope) gives a real draw scope under this type (Canvas hands it on).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Fill

interface DrawScope : i0.d_2 {
    fun X(): Long = center.packedValue

    private class Of(scope: androidx.compose.ui.graphics.drawscope.DrawScope) :
        DrawScope, androidx.compose.ui.graphics.drawscope.DrawScope by scope

    companion object {
        /** drawRect(color, topLeft, size) with its default mask (i0.d_2.t) */
        @JvmStatic
        fun t(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) =
            i0.d_2.t(scope, color, topLeft, size, mask)

        @JvmStatic
        fun of(scope: androidx.compose.ui.graphics.drawscope.DrawScope): DrawScope = scope as? DrawScope ?: Of(scope)

        @JvmStatic
        fun F(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush, radius: Float) =
            scope.drawCircle(brush, radius)

        @JvmStatic
        fun g0(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, radius: Float, center: Long, style: Stroke?, mask: Int) =
            scope.drawCircle(
                Color(color.toULong()),
                radius,
                if (mask and 4 != 0) scope.center else Offset(center),
                style = if (mask and 16 != 0 || style == null) Fill else style.style,
            )
    }
}
