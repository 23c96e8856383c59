// Stand-in for androidx.compose.material3.ProgressIndicatorDefaults: LinearTrackStopIndicatorSize as a float (dp),
// the real one being a Dp value class.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

object ProgressIndicatorDefaults {
    @JvmField val LinearTrackStopIndicatorSize: Float =
        androidx.compose.material3.ProgressIndicatorDefaults.LinearTrackStopIndicatorSize.value
}
