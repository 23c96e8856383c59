// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope (minified name): d is getSize (packed), y toPx(Dp),
// t drawRect(color, topLeft, size) with its default mask.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package i0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

interface d_2 : DrawScope {
    fun d(): Long = size.packedValue

    fun y(dp: Float): Float = Dp(dp).toPx()

    companion object {
        @JvmStatic fun t(scope: DrawScope, color: Long, topLeft: Long, size: Long, mask: Int) {
            val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
            scope.drawRect(Color(color.toULong()), offset, if (mask and 4 != 0) scope.size else Size(size))
        }
    }
}
