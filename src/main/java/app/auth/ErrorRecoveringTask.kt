package app.auth

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

class ErrorRecoveringTask(private val block: suspend () -> Unit,private val tag: String,private val model: AuthViewModel) {
    suspend fun run() {
        try {
            block()
        } catch (c: CancellationException) {
            throw c
        } catch (e: Exception) {
            e.message
        } finally {
            // Runs on success, failure and cancellation alike.
            model.stateFlow.update { it.stopLoading() }
        }
    }

    private fun AuthViewState.stopLoading(): AuthViewState {
        // Loading is cleared only while offline. Online state is returned untouched.
        if (isOnline.not()) {
            return copy(isActiveLoading = false)
        }
        return this
    }

}
