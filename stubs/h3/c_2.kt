// Stand-in for an R8 merge class (home okhttp3) holding Compose statics (minified name): Canvas is foundation's
// Canvas(modifier, onDraw).
@file:JvmName("c_2")

package h3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun Canvas(modifier: Modifier, onDraw: Function1<DrawScope, Any?>) {
    androidx.compose.foundation.Canvas(modifier) { onDraw(this) }
}
