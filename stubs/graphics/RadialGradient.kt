// Stand-in for androidx.compose.ui.graphics.RadialGradient (invented name): the radial gradient brush of the boxed
// colours (graphics.Color) from center (packed Offset) over radius.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

class RadialGradient(colors: List<*>, center: Long, radius: Float, tileMode: Int) : ShaderBrush() {
    private val brush = Brush.radialGradient(colorsOf(colors), Offset(center), radius, TileMode(tileMode)) as ShaderBrush

    /**
     * IntrinsicSize is not overridden, so it stays Unspecified, while Compose's RadialGradient
     * reports twice a finite radius.
     */
    override fun createShader(size: Size): Shader = brush.createShader(size)
}
