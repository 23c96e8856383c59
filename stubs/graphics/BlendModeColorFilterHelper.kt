// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (API 29; internal, its member mangled):
// BlendModeColorFilter(color, blendMode) makes the platform filter.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package graphics

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.graphics.toArgb

object BlendModeColorFilterHelper {
    fun BlendModeColorFilter(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(ComposeColor(color.toULong()).toArgb(), BlendMode(blendMode).toAndroidBlendMode())
}
