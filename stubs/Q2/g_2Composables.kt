// The composable members of the R8 merge class Q2.g_2 (see g_2.java), in Kotlin so that the real composables
// with value-class parameters can be called: b is material3 PullToRefreshDefaults.Indicator, l foundation's
// SelectionHandle.
@file:JvmName("g_2Composables")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(ExperimentalMaterial3Api::class)

package Q2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize

@Composable
fun b(state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier) {
    PullToRefreshDefaults.Indicator(state, isRefreshing, modifier)
}

@Composable
fun l(offsetProvider: selection.OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean, minTouchTargetSize: Long,
    modifier: Modifier) {
    val size = DpSize(Dp(Float.fromBits((minTouchTargetSize shr 32).toInt())), Dp(Float.fromBits(minTouchTargetSize.toInt())))
    SelectionHandle(offsetProvider.provider, isStartHandle, direction, handlesCrossed, size, modifier)
}
