package app.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

/** Base of the app's view models: scope runs their work and ends when the view model is cleared. */
abstract class BaseViewModel : ViewModel() {
    @JvmField
    val scope = X2.e_2(viewModelScope.coroutineContext)
}
