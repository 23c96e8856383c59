// Stand-in for androidx.compose.ui.graphics.painter.Painter (minified name): a painter that draws the real painter a.
package l0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter

class b_2(@JvmField val a: Painter) : Painter() {
    private var alpha = 1f
    private var colorFilter: ColorFilter? = null

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override val intrinsicSize: Size
        get() = a.intrinsicSize

    override fun DrawScope.onDraw() {
        with(a) { draw(size, alpha, colorFilter) }
    }
}
