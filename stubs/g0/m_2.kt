// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilterHelper (minified name, API 29); a is its instance,
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// a(color, blendMode) makes the platform filter.
package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidBlendMode
import androidx.compose.ui.graphics.toArgb

class m_2 private constructor() {
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(Color(color.toULong()).toArgb(), blendModeOf(blendMode).toAndroidBlendMode())

    companion object {
        @JvmField val a = m_2()
    }
}
