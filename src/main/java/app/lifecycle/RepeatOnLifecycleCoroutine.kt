/*
 * Binds LifecycleWorkCoroutine to a Lifecycle. The caller passes the produceState scope whose
 * value the flow updates.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/**
 * Собирает поток в состояние, пока жизненный цикл находится
 * не ниже состояния minState.
 */
class RepeatOnLifecycleCoroutine<T>(
    private val lifecycle: Lifecycle,
    private val minState: Lifecycle.State,
    private val context: CoroutineContext,
    private val flow: Flow<T>
) {

    suspend operator fun invoke(
        state: ProduceStateScope<T>
    ) {
        // The block starts each time the lifecycle reaches minState and is cancelled when it drops
        // below, so every return begins a fresh collect.
        lifecycle.repeatOnLifecycle(
            state = minState,
            block = { LifecycleWorkCoroutine(context, flow, state)() }
        )
    }
}
