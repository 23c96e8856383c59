package app.flow

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

class ResourceGuardedRunner(private val lifecycle: ResourceLifecycle,private val state: State<*>,private val repository: ResourceRepository,private val navigator: ResourceNavigator,private val user: UserHolder) {
    suspend fun run() {
        try {
            snapshotFlow(StateReader(state, 0))
                .collect(ResourceStateCollector(lifecycle, repository, navigator, user, 0))
        } finally {
            // Runs on normal completion, cancellation or a collector exception, so the lifecycle
            // is always released.
            releaseLifecycle(lifecycle)
        }
    }
}
