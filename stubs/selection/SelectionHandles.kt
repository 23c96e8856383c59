// Stand-in for foundation's SelectionHandle(offsetProvider, isStartHandle, direction, handlesCrossed, minTouchTargetSize,
// modifier) (its Java name is mangled for its DpSize parameter, which comes packed in a long here).
@file:JvmName("SelectionHandles")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

@Composable
fun SelectionHandle(offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection,
    handlesCrossed: Boolean, minTouchTargetSize: Long, modifier: Modifier) {
    val size = DpSize(Dp(Float.fromBits((minTouchTargetSize shr 32).toInt())), Dp(Float.fromBits(minTouchTargetSize.toInt())))
    SelectionHandle(offsetProvider.provider, isStartHandle, direction, handlesCrossed, size, modifier)
}
