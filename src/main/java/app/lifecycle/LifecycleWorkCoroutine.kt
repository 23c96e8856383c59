/*
 * Collects a flow into a produceState value, switching coroutine context only when one is
 * supplied. With an empty context it collects in place; otherwise StartWorkCollector does the same
 * collection inside withContext.
 */
package app.lifecycle

import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class LifecycleWorkCoroutine<T>(
    private val context: CoroutineContext,
    private val flow: Flow<T>,
    private val state: ProduceStateScope<T>,
) {
    suspend operator fun invoke() {
        if (context == EmptyCoroutineContext) {
            // если CoroutineContext не указан, не нужно делать
            // дополнительных вызовов, достаточно выполнить коллектор в лямбде
            flow.collect { state.value = it }
        } else {
            // withContext suspends until the inner collection ends, so invoke returns only when
            // the flow completes or is cancelled.
            withContext(context) {
                StartWorkCollector(flow, state)()
            }
        }
    }
}
