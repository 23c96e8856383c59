// Stand-in for androidx.compose.foundation.text.selection.visibleBounds(LayoutCoordinates): the part of the
// coordinates' bounds that is visible, on the LayoutCoordinates and Rect stand-ins (w0.p_2, f0.d_2).
@file:JvmName("VisibleBoundsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.selection.visibleBounds

fun visibleBounds(coordinates: w0.p_2): f0.d_2 = f0.d_2(coordinates.a.visibleBounds())
