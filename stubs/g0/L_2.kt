// Stand-in for the Compose graphics top-level functions (minified name, R8-merged): G is toArgb, J toPorterDuffMode,
// s BlendMode equals, a_3 RectangleShape.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package g0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import com.google.gson.internal.e_2

class L_2 private constructor() {
    companion object {
        @JvmField val a_3: e_2 = e_2.of(RectangleShape)

        @JvmStatic fun G(color: Long): Int = Color(color.toULong()).toArgb()

        @JvmStatic fun J(blendMode: Int): android.graphics.PorterDuff.Mode = blendModeOf(blendMode).toPorterDuffMode()

        @JvmStatic fun s(a: Int, b: Int): Boolean = blendModeOf(a) == blendModeOf(b)
    }
}

internal fun blendModeOf(value: Int): BlendMode = BlendMode(value)
