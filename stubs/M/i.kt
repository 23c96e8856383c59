// Stand-in for androidx.compose.material3.tokens.NavigationBarTokens (minified name): a is ActiveIndicatorHeight (dp);
// e and f are InactiveIconColor and InactiveLabelTextColor as ColorSchemeKeyTokens in R8's unboxed form (ordinal + 1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package M

import androidx.compose.material3.tokens.NavigationBarTokens

object i {
    @JvmField val a: Float = NavigationBarTokens.ActiveIndicatorHeight.value
    @JvmField val e: Int = NavigationBarTokens.InactiveIconColor.ordinal + 1
    @JvmField val f: Int = NavigationBarTokens.InactiveLabelTextColor.ordinal + 1
}
