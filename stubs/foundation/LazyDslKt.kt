// Stand-in for foundation's LazyColumn (androidx.compose.foundation.lazy.LazyDslKt), as R8 left the call: the default
// mask is gone, so the null alignment and fling behaviour and the false userScrollEnabled are the placeholders of
// defaulted arguments and the defaults apply; the content gets the LazyListScope as lazy.LazyListIntervalContent.
@file:JvmName("LazyDslKt")

package foundation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun LazyColumn(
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
    // True is always passed for userScrollEnabled, so a false argument still leaves user scrolling
    // on, unlike Compose's LazyColumn.
    androidx.compose.foundation.lazy.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
        horizontalAlignment ?: Alignment.Start,
        flingBehavior ?: androidx.compose.foundation.gestures.ScrollableDefaults.flingBehavior(),
        true) { content(lazy.LazyListIntervalContent(this)) }
}
