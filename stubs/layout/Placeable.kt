// Stand-in for androidx.compose.ui.layout.Placeable, whose members Java cannot call (placeAt is protected, the
// apparentToRealOffset getter mangled): placeable is the real placeable; width and height its size,
// apparentToRealOffset its packed IntOffset; placeAt(position, zIndex, layerBlock) is placeAt, done through the
// placement scope PlacementScope.handleMotionFrameOfReferencePlacement gave it.
package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.layout.Placeable as ComposePlaceable

class Placeable(@JvmField val placeable: ComposePlaceable) {
    @JvmField val width: Int = placeable.width
    @JvmField val height: Int = placeable.height
    @JvmField val apparentToRealOffset: Long = pack((placeable.width - placeable.measuredWidth) / 2, (placeable.height - placeable.measuredHeight) / 2)
    @JvmField var scope: ComposePlaceable.PlacementScope? = null

    @Suppress("UNCHECKED_CAST")
    fun placeAt(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        // placeWithLayer adds apparentToRealOffset itself, so it gets the position without it
        val apparent = IntOffset((position shr 32).toInt() - (apparentToRealOffset shr 32).toInt(), position.toInt() - apparentToRealOffset.toInt())
        // Compose's placeAt needs no scope. This one throws NullPointerException unless scope was
        // set first.
        with(scope!!) {
            if (layerBlock == null) {
                placeable.place(apparent, zIndex)
            } else {
                placeable.placeWithLayer(apparent, zIndex, layerBlock as GraphicsLayerScope.() -> Unit)
            }
        }
    }

    private companion object {
        fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
