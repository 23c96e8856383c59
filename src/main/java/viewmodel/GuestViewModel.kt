/*
 * Exposes the stored theme flag as a state flow. The flow starts at null and is filled once from
 * the preference store on an IO thread.
 */
package viewmodel

import app.base.BaseViewModel
import app.field.PreferenceField
import app.user.UserWorkflow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/** GuestActivity's view model: the theme flag the whole app follows, and the app-wide toasts. */
class GuestViewModel(val themeStore: PreferenceField, val toasts: UserWorkflow) : BaseViewModel() {
    @JvmField
    val flagState = MutableStateFlow<Boolean?>(null)

    init {
        // the theme chosen in settings, so that it survives a restart
        scope.launch(Dispatchers.IO) { flagState.value = themeStore.load() }
    }
}
