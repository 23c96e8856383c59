// Stand-in for androidx.compose.material3.NavigationBarItemColors, whose colours are value classes: the seven colours
// as packed Color values; colors() gives the real object.
package material

import androidx.compose.ui.graphics.Color

class NavigationBarItemColors(
    @JvmField val selectedIconColor: Long, @JvmField val selectedTextColor: Long,
    @JvmField val selectedIndicatorColor: Long, @JvmField val unselectedIconColor: Long,
    @JvmField val unselectedTextColor: Long, @JvmField val disabledIconColor: Long, @JvmField val disabledTextColor: Long,
) {
    fun colors() = androidx.compose.material3.NavigationBarItemColors(
        Color(selectedIconColor.toULong()), Color(selectedTextColor.toULong()), Color(selectedIndicatorColor.toULong()),
        Color(unselectedIconColor.toULong()), Color(unselectedTextColor.toULong()), Color(disabledIconColor.toULong()),
        Color(disabledTextColor.toULong()),
    )
}
