// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (minified name): s is the real scope; d(scope,
// placeable, x, y) and e(scope, placeable, offset) are place(...), a(scope, placeable) readies the placeable to be
// placed by its own placeAt (Q_2.f0) in this scope.
package w0

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class P_2(@JvmField val s: Placeable.PlacementScope) {
    companion object {
        @JvmStatic fun a(scope: P_2, placeable: Q_2) {
            placeable.scope = scope.s
        }

        @JvmStatic fun d(scope: P_2, placeable: Q_2, x: Int, y: Int) {
            with(scope.s) { placeable.p.place(x, y) }
        }

        @JvmStatic fun e(scope: P_2, placeable: Q_2, position: Long) {
            with(scope.s) { placeable.p.place(IntOffset((position shr 32).toInt(), position.toInt())) }
        }
    }
}
