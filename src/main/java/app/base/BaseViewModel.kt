/*
 * scope shares viewModelScope's context, including its Job, so clearing the view model cancels
 * work launched on either scope.
 */
package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

/** Base of the app's view models: scope runs their work and ends when the view model is cleared. */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val scope = CoroutineScope(viewModelScope.coroutineContext)
}
