// Stand-in for androidx.compose.material3.ProgressIndicatorDefaults (minified name): a is LinearTrackStopIndicatorSize (dp).
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package J

import androidx.compose.material3.ProgressIndicatorDefaults

object h0_2 {
    @JvmField val a: Float = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize.value
}
