// Stand-in for foundation's Canvas(modifier, onDraw) (androidx.compose.foundation.CanvasKt): onDraw gets the scope also
// under the draw-scope stand-in drawscope.DrawScope.
@file:JvmName("CanvasKt")

package foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun Canvas(modifier: Modifier, onDraw: Function1<DrawScope, Any?>) {
    androidx.compose.foundation.Canvas(modifier) { onDraw(drawscope.DrawScope.of(this)) }
}
