/*
 * Wraps a suspend block as a task invoked with a coroutine scope, so the model's progress flag is
 * cleared once the block ends. Cancellation is rethrown so the coroutine still stops, while any
 * other exception is swallowed.
 */
package app.auth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class ErrorRecoveringTask(private val block: suspend () -> Unit,private val tag: String,private val model: AuthViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            block()
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            e.message
        } finally {
            // Runs after success, failure and cancellation alike.
            model.stateFlow.update { it.stopLoading() }
        }
    }

    private fun AuthViewState.stopLoading(): AuthViewState {
        // Loading is cleared only while it is shown; otherwise the state is returned untouched.
        if (showProgress) {
            return copy(showProgress = false)
        }
        return this
    }

}
