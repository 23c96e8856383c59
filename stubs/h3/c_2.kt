// Stand-in for an R8 merge class (home okhttp3) holding Compose statics (minified name): Canvas is foundation's
// Canvas(modifier, onDraw) (onDraw gets the scope also under the draw-scope stand-ins drawscope.DrawScope and
// i0.d_2); d is foundation's LazyColumn (R8 dropped its default mask: the null alignment and fling
// behaviour and the false userScrollEnabled are the placeholders of defaulted arguments, so the defaults apply; the
// content gets the LazyListScope as x.f_2).
@file:JvmName("c_2")

package h3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun Canvas(modifier: Modifier, onDraw: Function1<DrawScope, Any?>) {
    androidx.compose.foundation.Canvas(modifier) { onDraw(drawscope.DrawScope.of(this)) }
}

@Composable
fun d(
    modifier: Modifier,
    state: LazyListState,
    contentPadding: PaddingValues,
    reverseLayout: Boolean,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal?,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    @Suppress("UNUSED_PARAMETER") userScrollEnabled: Boolean,
    content: Function1<Any?, Any?>,
) {
    LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
        horizontalAlignment ?: Alignment.Start,
        flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        true) { content(x.f_2(this)) }
}

/** The app's own code merged here by R8: the 16 bytes of a UUID string, most significant first. */
fun n(uuid: String): ByteArray {
    val value = java.util.UUID.fromString(uuid)
    return java.nio.ByteBuffer.allocate(16).putLong(value.mostSignificantBits).putLong(value.leastSignificantBits).array()
}
