// Stand-in for androidx.compose.material3.tokens.NavigationBarTokens: ActiveIndicatorHeight as a float (dp);
// InactiveIconColor and InactiveLabelTextColor as ColorSchemeKeyTokens in R8's unboxed form (ordinal + 1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

object NavigationBarTokens {
    @JvmField val ActiveIndicatorHeight: Float =
        androidx.compose.material3.tokens.NavigationBarTokens.ActiveIndicatorHeight.value
    @JvmField val InactiveIconColor: Int = androidx.compose.material3.tokens.NavigationBarTokens.InactiveIconColor.ordinal + 1
    @JvmField val InactiveLabelTextColor: Int =
        androidx.compose.material3.tokens.NavigationBarTokens.InactiveLabelTextColor.ordinal + 1
}
