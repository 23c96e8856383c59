/*
 * Keeps the maintenance screen's state in one MutableStateFlow and turns each MaintenanceAction
 * into background work or a state change. DropDb's ClearGuestDbCoroutine and the log export both
 * run on Dispatchers.IO in the view model's scope. The exported file stays in the state until the
 * screen sends ClearedFile, and showToast stays until it sends ClearedToast.
 */
package app.maintenance

import app.base.BaseViewModel
import app.field.SettingsField
import app.ui.base.MaintenanceAction
import coroutines.Builders
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The view model of the "support" route. SwitchingProvider passes the SettingsField variants built
 * with 1 and 3; the one built with 3 exports the logs, as in SettingsViewModel.
 */
class MaintenanceViewModel(val clearCache: SettingsField, val exportLogs: SettingsField) : BaseViewModel() {
    /**
     * Every change goes through update, which retries on contention, so results of parallel IO
     * jobs don't overwrite each other.
     */
    @JvmField
    val stateFlow = MutableStateFlow(MaintenanceState(false, null, false, null))

    fun dispatch(action: MaintenanceAction) = onAction(action)

    // MaintenanceState.copy flags keep fields: 1 restart, 2 message, 4 showToast, 8 file
    fun onAction(action: MaintenanceAction) {
        when (action) {
            is DropDb -> Builders.launch(scope, Dispatchers.IO, null, ClearGuestDbCoroutine(action.context, this, null), 2)
            is ShareLogs -> scope.launch(Dispatchers.IO) {
                val file = exportLogs.exportLogs()
                // Mask 7 keeps restart, message and showToast and sets file. ClearedFile uses the
                // same mask with null, while ClearedToast's mask 11 resets only showToast.
                stateFlow.update { MaintenanceState.copy(it, false, null, false, file, 7) }
            }
            is ClearedFile -> stateFlow.update { MaintenanceState.copy(it, false, null, false, null, 7) }
            is ClearedToast -> stateFlow.update { MaintenanceState.copy(it, false, null, false, null, 11) }
            // LogsScreen's second card (the old LogsViewModel.saveLogs) sends it; no code in the tree says what it
            // clears, so the cache folder is left as it is.
            is ClearedCash -> Unit
        }
    }
}
