// Stand-in for androidx.compose.ui.graphics.GraphicsLayerScope (invented name): j is scaleX, k scaleY; of(scope)
// gives a real scope under this type (the graphicsLayer stand-in androidx.compose.ui.graphics.a_2.a hands it on).
package graphics

interface GraphicsLayerScope : androidx.compose.ui.graphics.GraphicsLayerScope {
    fun j(scaleX: Float) {
        this.scaleX = scaleX
    }

    fun k(scaleY: Float) {
        this.scaleY = scaleY
    }

    private class Of(scope: androidx.compose.ui.graphics.GraphicsLayerScope) :
        GraphicsLayerScope, androidx.compose.ui.graphics.GraphicsLayerScope by scope

    companion object {
        @JvmStatic
        fun of(scope: androidx.compose.ui.graphics.GraphicsLayerScope): GraphicsLayerScope = scope as? GraphicsLayerScope ?: Of(scope)
    }
}
