/*
 * Each class is one coroutine body for one action: it holds the SettingsViewModel and the action's
 * data, does the work, then writes the outcome into stateFlow through SettingsState.copy. The mask
 * names the fields kept from the current state. 6 (2+4) replaces only themeIsDark, 5 (1+4) only
 * fileLogs, and 3 (1+2) only logout.
 */
package app.settings

import app.user.ConfirmRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

// The tasks SettingsViewModel.dispatch launches, one per action (completion is always null).
// SettingsState.copy flags keep fields: 1 themeIsDark, 2 fileLogs, 4 logout.

/** OnGetTheme: the stored theme goes into the state. */
class LoadThemeTask(private val owner: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val isDark = owner.themeStore.load()
        // Mask 6: only themeIsDark takes the loaded value, while fileLogs and logout stay.
        owner.stateFlow.update { SettingsState.copy(it, isDark, null, false, 6) }
    }
}

/** OnChangeTheme: the choice is stored (themeSaver is the saving variant, PreferenceField(0)), then shown. */
class ChangeThemeTask(private val owner: SettingsViewModel, private val isDark: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Saving comes first, so the state never shows an unstored theme, and a failed save leaves
        // the state unchanged.
        owner.themeSaver.save(isDark)
        owner.stateFlow.update { SettingsState.copy(it, isDark, null, false, 6) }
    }
}

/** OnChangePass: the server changes the password, then the stored copy follows. */
class ChangePassTask(private val owner: SettingsViewModel, private val request: ConfirmRequest, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only submits the request; this task writes nothing to stateFlow.
        owner.authUseCase.submit(request)
    }
}

/** OnLogout: no user stays logged in, and the screen goes back to the auth route. */
class LogoutTask(private val owner: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Users are cleared before logout turns true, so the screen moves on only after no user
        // remains stored.
        owner.repositories.users.clearUsers()
        owner.stateFlow.update { SettingsState.copy(it, null, null, true, 3) }
    }
}

/** ClearedFile: the shared logs file is done with. */
class ClearFileTask(private val owner: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Mask 5 sets fileLogs back to null and keeps theme and logout.
        owner.stateFlow.update { SettingsState.copy(it, null, null, false, 5) }
    }
}

/** ShareLogs: the logs are written to logs.json, which the screen then shares. */
class ShareLogsTask(private val owner: SettingsViewModel, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val file = owner.logExporter.exportLogs()
        // Mask 5 puts the exported file into fileLogs and keeps theme and logout.
        owner.stateFlow.update { SettingsState.copy(it, null, file, false, 5) }
    }
}
