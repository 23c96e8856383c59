// Stand-in for the list of currently visible targets inside compose-animation's AnimatedContent (invented name):
// remove(key) takes a target out of it.
package app.flow

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class FilterState(@JvmField val currentlyVisible: SnapshotStateList<Any?> = mutableStateListOf()) {
    fun remove(key: Any?) = currentlyVisible.remove(key)
}
