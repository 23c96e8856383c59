// Stand-in for androidx.compose.foundation.text.selection.visibleBounds(LayoutCoordinates): the part of the
// coordinates' bounds that is visible, as a Rect.
@file:JvmName("VisibleBoundsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

fun visibleBounds(coordinates: LayoutCoordinates): Rect = coordinates.visibleBounds()
