// Stand-in for androidx.compose.ui.unit.Density (invented name): P is roundToPx(Dp); of(density) gives a real density
// under this type.
package unit

import androidx.compose.ui.unit.Dp

interface Density : androidx.compose.ui.unit.Density {
    fun P(dp: Float): Int = Dp(dp).roundToPx()

    private class Of(density: androidx.compose.ui.unit.Density) : Density, androidx.compose.ui.unit.Density by density

    companion object {
        @JvmStatic
        fun of(density: androidx.compose.ui.unit.Density): Density = density as? Density ?: Of(density)
    }
}
