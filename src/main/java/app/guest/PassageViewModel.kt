/*
 * Keeps the passage screen's state in a MutableStateFlow and changes it from UI events and from
 * background coroutines. Construction starts one coroutine that feeds the online status into the
 * state. The first OnStartScreen launches LaunchJobsContinuation once. Loading runs
 * fetchPassesUseCase, then loadPassagesUseCase, and then clears the loading flags. Every change
 * goes through state.update with PassageState.copyWith, so changes made by concurrent coroutines
 * each apply to the latest value.
 */
package app.guest

import app.base.BaseViewModel
import app.theme.UiEvent
import app.field.SettingsField
import app.passages.PassageField
import app.remote.Repositories
import app.message.Message
import app.message.MessageDefaults
import app.message.ResourceMessage
import app.user.UserWorkflow
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import opening.OpenByCertificateParams
import opening.BleUseCase
import ru.lanvidex.guest.R
import ru.lanvidex.guest.domain.DeviceDto
import ru.lanvidex.guest.domain.entity.CertificatePassageDto
import ru.lanvidex.guest.domain.entity.isValidAt
import ru.lanvidex.guest.domain.entity.toPassageItems

class PassageViewModel(
    private val onlineUseCase: SettingsField,
    val netToasts: UserWorkflow,
    val fetchPassesUseCase: UserWorkflow,

    observePassesUseCase: PassageField,
    loadPassagesUseCase: PassageField,
    customizeUseCase: PassageField,
    devicesUseCase: BleUseCase,
    rescanUseCase: BleUseCase,

    openDoorUseCase: BleUseCase,
    openingToastsUseCase: BleUseCase,
    repositories: Repositories,
    val clearToastUseCase: BleUseCase
) : BaseViewModel() {

    val observePassesUseCase = observePassesUseCase
    val loadPassagesUseCase = loadPassagesUseCase
    val customizeUseCase = customizeUseCase
    val devicesUseCase = devicesUseCase
    val rescanUseCase = rescanUseCase
    val openDoorUseCase = openDoorUseCase
    val openingToastsUseCase = openingToastsUseCase

    /**
     * Set by the first OnStartScreen and never cleared here, so later OnStartScreen events do not
     * launch LaunchJobsContinuation again.
     */
    private var job: Job? = null
    private var pollingJob: Job? = null

    @JvmField
    val state = MutableStateFlow(
        PassageState(
            emptyList<Any>(), emptyList<Any>(),
            emptyList<Any>(), emptyList<Any>(),
            true, false, false, false,
            MessageDefaults.EmptyText,
            false, false
        )
    )

    /**
     * Read-only view of state for observers; only this class changes the value.
     */
    val stateHolder = state.asStateFlow()

    init {
        if (pollingJob == null) {
            pollingJob = scope.launch(Dispatchers.IO) {
                // This collects the online state into the state for as long as scope lives, tagged
                // with index 4.
                onlineUseCase.observe(null).collect(StateCollector(this@PassageViewModel, 4))
            }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is OnStartScreen -> {
                // Only the launch is guarded: setLoading(false) and the rescan below run on every
                // OnStartScreen.
                job ?: run {
                    job = scope.launch(Dispatchers.IO) {
                        LaunchJobsContinuation(this@PassageViewModel, null).invoke(this, null)
                    }
                }
                setLoading(false)
                scope.launch(Dispatchers.IO) { rescanUseCase(null) }
            }

            is Reload -> {
                // While a refresh is shown, a second Reload is dropped, so two quick pulls start
                // one fetch-and-load rather than two.
                if (state.value.refreshing) return
                setLoading(event.showRefresh)
                scope.launch(Dispatchers.IO) { rescanUseCase(null) }
            }

            is OnOpenDoor -> {
                // Taps are ignored while progress is shown, and items without a device are dropped
                // without any message.
                if (!state.value.showProgress) {
                    val item = event.item
                    val device = item.device
                    if (device != null) {
                        val pass = item.pass
                        // An expired or not yet valid pass only shows an error and never reaches
                        // the door-opening use case.
                        if (!pass.isValidAt()) {
                            setError(ResourceMessage(R.string.pass_not_valid, emptyList<Any>()))
                        } else {
                            // The state changes before the coroutine is launched, so it is visible
                            // before openDoor starts.
                            state.update { currentState ->
                                PassageState.copyWith(currentState, null, null, null, null, false, false, false, false, null, false, true, 1023)
                            }
                            val request = OpenByCertificateParams(device, pass)
                            scope.launch(Dispatchers.IO) { openDoorUseCase.openDoor(request) }
                        }
                    }
                }
            }

            is Customize -> {
                val request = event
                // No in-progress guard applies here, so each Customize starts its own sync.
                scope.launch(Dispatchers.IO) { customizeUseCase.execute(request) }
            }

            is ClearedToast -> {
                // Resets the message to MessageDefaults.EmptyText after the toast has been shown.
                state.update { currentState ->
                    PassageState.copyWith(currentState, null, null, null, null, false, false, false, false, MessageDefaults.EmptyText, false, false, 1663)
                }
            }
        }
    }

    fun setLoading(refreshing: Boolean) {

        state.update { currentState ->
            PassageState.copyWith(currentState, null, null, null, null, false, refreshing, true, false, null, false, false, 1951)
        }
        scope.launch(Dispatchers.IO) {
            val startedAt = System.currentTimeMillis()
            // Fetch finishes before load starts, because both run in sequence inside one
            // coroutine.
            fetchPassesUseCase(null)
            loadPassagesUseCase(null)
            // Keeps the refresh indicator visible for at least one second
            if (refreshing) {
                // For example, if fetch and load take 300 ms, this waits 700 ms. If they take 1500
                // ms, the argument is -500, and delay returns at once.
                delay(1000L - (System.currentTimeMillis() - startedAt))
            }
            state.update { currentState ->
                PassageState.copyWith(currentState, null, null, null, null, false, false, false, false, null, false, false, 1951)
            }
        }
    }

    /**
     * Puts the message into the state; ClearedToast later replaces it with the empty text.
     */
    fun setError(message: Message) {
        state.update { currentState ->
            PassageState.copyWith(currentState, null, null, null, null, false, false, false, true, message, false, false, 1663)
        }
    }

    companion object {
        @JvmStatic
        fun partitionPassages(vm: PassageViewModel, passageState: PassageState): PassageState {
            // Builds items from the current passes and devices, then splits them by isActive. For
            // example, three items with two active give two actives and one inactive.
            val (actives, inactives) = (passageState.passes as List<CertificatePassageDto>).toPassageItems(passageState.devices as Collection<DeviceDto>)
                .partition { it.isActive }
            return PassageState.copyWith(passageState, null, null, actives, inactives, false, false, false, false, null, false, false, 2035)
        }
    }
}
