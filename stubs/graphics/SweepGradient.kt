// Stand-in for androidx.compose.ui.graphics.SweepGradient (invented name): the sweep gradient brush of the boxed
// colours (graphics.Color) around center (packed Offset).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush

class SweepGradient(center: Long, colors: List<*>) : ShaderBrush() {
    /**
     * With no equals override, two brushes with the same colours and center compare unequal,
     * unlike Compose's SweepGradient.
     */
    private val brush = Brush.sweepGradient(colorsOf(colors), Offset(center)) as ShaderBrush

    override fun createShader(size: Size): Shader = brush.createShader(size)
}

internal fun colorsOf(colors: List<*>) = colors.map { androidx.compose.ui.graphics.Color((it as Color).value.toULong()) }
