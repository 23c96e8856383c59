// Stand-in for the list of currently visible targets inside compose-animation's AnimatedContent (a local there):
// remove(key) takes a target out of it.
package animation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

class CurrentlyVisibleTargets(@JvmField val currentlyVisible: SnapshotStateList<Any?> = mutableStateListOf()) {
    fun remove(key: Any?) = currentlyVisible.remove(key)
}
