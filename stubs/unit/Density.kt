// Stand-in for androidx.compose.ui.unit.Density (invented name): roundToPx(dp) is Density.roundToPx(Dp) (mangled
// roundToPx-0680j_4, which Java cannot call), the dp value as a float.
package unit

import androidx.compose.ui.unit.Dp

interface Density : androidx.compose.ui.unit.Density {
    fun roundToPx(dp: Float): Int = Dp(dp).roundToPx()
}
