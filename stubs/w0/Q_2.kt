// Stand-in for androidx.compose.ui.layout.Placeable (minified name): p is the real placeable; a its width, b its
// height, e its apparentToRealOffset (packed IntOffset); f0(position, zIndex, layerBlock) is placeAt, done through the
// placement scope P_2.a gave it.
package w0

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

class Q_2(@JvmField val p: Placeable) {
    @JvmField val a: Int = p.width
    @JvmField val b: Int = p.height
    @JvmField val e: Long = pack((p.width - p.measuredWidth) / 2, (p.height - p.measuredHeight) / 2)
    @JvmField var scope: Placeable.PlacementScope? = null

    @Suppress("UNCHECKED_CAST")
    fun f0(position: Long, zIndex: Float, layerBlock: Function1<*, *>?) {
        // placeWithLayer adds apparentToRealOffset itself, so it gets the position without it
        val apparent = IntOffset((position shr 32).toInt() - (e shr 32).toInt(), position.toInt() - e.toInt())
        with(scope!!) {
            if (layerBlock == null) {
                p.place(apparent, zIndex)
            } else {
                p.placeWithLayer(apparent, zIndex, layerBlock as GraphicsLayerScope.() -> Unit)
            }
        }
    }

    private companion object {
        fun pack(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xFFFFFFFFL)
    }
}
