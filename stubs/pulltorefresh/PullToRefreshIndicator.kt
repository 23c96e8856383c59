// Stand-in for material3 PullToRefreshDefaults.Indicator(state, isRefreshing, modifier) (its Java name is mangled for
// its colour and Dp parameters, left at their defaults here).
@file:JvmName("PullToRefreshIndicator")
@file:OptIn(ExperimentalMaterial3Api::class)

package pulltorefresh

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun Indicator(state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier) {
    PullToRefreshDefaults.Indicator(state, isRefreshing, modifier)
}
