// Stand-in for androidx.compose.ui.graphics.GraphicsLayerModifierKt (minified name); a is graphicsLayer(block), the
// block getting the scope also under the invented type graphics.GraphicsLayerScope that project lambdas cast it to.
@file:JvmName("a_2")

package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

fun a(modifier: Modifier, block: Function1<GraphicsLayerScope, Unit>): Modifier =
    modifier.graphicsLayer { block(graphics.GraphicsLayerScope.of(this)) }
