// The composable members of the R8 merge class Q2.g_2 (see g_2.java), in Kotlin so that the real composables
// with value-class parameters can be called: b is material3 PullToRefreshDefaults.Indicator.
@file:JvmName("g_2Composables")
@file:OptIn(ExperimentalMaterial3Api::class)

package Q2

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun b(state: L.p_2, isRefreshing: Boolean, modifier: Modifier) {
    PullToRefreshDefaults.Indicator(state.a, isRefreshing, modifier)
}
