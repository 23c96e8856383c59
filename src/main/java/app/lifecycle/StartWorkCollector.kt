package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow

/**
 * Собирает поток в состояние внутри заданного контекста.
 */
class StartWorkCollector<T>(
    private val flow: Flow<T>,
    private val state: ProduceStateScope<T>,
) {
    /**
     * Suspends until the flow completes; each emitted value replaces the state value.
     */
    suspend operator fun invoke() {
        flow.collect { state.value = it }
    }
}
