// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope, for the placeables Java holds as layout.Placeable
// (the offset form of place is mangled): scope is the real scope; place(scope, placeable, x, y) and place(scope,
// placeable, position) are place(...) with zIndex 0; handleMotionFrameOfReferencePlacement(scope, placeable) readies
// the placeable to be placed by its own placeAt (Placeable.placeAt) in this scope.
package layout

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable as ComposePlaceable

class PlacementScope(@JvmField val scope: ComposePlaceable.PlacementScope) {
    companion object {
        @JvmStatic fun handleMotionFrameOfReferencePlacement(scope: PlacementScope, placeable: Placeable) {
            placeable.scope = scope.scope
        }

        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, x: Int, y: Int) {
            with(scope.scope) { placeable.placeable.place(x, y) }
        }

        @JvmStatic fun place(scope: PlacementScope, placeable: Placeable, position: Long) {
            with(scope.scope) { placeable.placeable.place(IntOffset((position shr 32).toInt(), position.toInt())) }
        }
    }
}
