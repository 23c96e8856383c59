package app.guest

import app.event.UiEvent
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
import ru.lanvidex.guest.domain.entity.isValidAt
import ru.lanvidex.guest.domain.entity.toPassageItems

/**
 * Holds the passage screen state and turns UI events into background tasks.
 */
class PassageViewModel(
    private val eventChannel: EventChannel,
    val devicesFlow: UserWorkflow,
    val passagesFlow: UserWorkflow,

    loadDevicesUseCase: LoadTask,
    loadPassagesUseCase: LoadTask,
    syncUseCase: LoadTask,
    saveUseCase: PassageSyncTask,
    clearUseCase: PassageSyncTask,

    pollUseCase: PassageSyncTask,
    sendUseCase: PassageSyncTask,
    remoteApi: RemoteApi,
    val stopUseCase: PassageSyncTask
) : BaseViewModel() {

    /**
     * These are public so the job classes can call them through the view model.
     */
    val loadDevicesUseCase = loadDevicesUseCase
    val loadPassagesUseCase = loadPassagesUseCase
    val syncUseCase = syncUseCase
    val saveUseCase = saveUseCase
    val clearUseCase = clearUseCase
    val pollUseCase = pollUseCase
    val sendUseCase = sendUseCase

    private var job: Job? = null
    private var pollingJob: Job? = null

    /**
     * The arguments are positional, so their order must match PassageState's constructor.
     */
    val state = MutableStateFlow(
        PassageState(
            emptyList(), emptyList(),
            emptyList(), emptyList(),
            true, false, false, false,
            MessageDefaults.EmptyText,
            false, false
        )
    )

    val stateHolder = state.asStateFlow()

    init {
        if (pollingJob == null) {
            pollingJob = scope.launch(Dispatchers.IO) {
                // This collects channel events into the state for as long as scope lives, tagged
                // with index 4.
                eventChannel.observe(null).collect(StateCollector(this@PassageViewModel, 4))
            }
        }
    }

    fun onEvent(event: UiEvent) {
        when (event) {
            is ReloadEvent -> {
                // Observation starts only once, because job is never cleared, so later reloads
                // reuse it.
                job ?: run {
                    job = scope.launch(Dispatchers.IO) {
                        ObservePassagesJob(this@PassageViewModel).invoke()
                    }
                }
                // Passing false skips the one-second minimum indicator time.
                setLoading(false)
                // This runs as its own coroutine, with no ordering against the load started above.
                scope.launch(Dispatchers.IO) { clearUseCase(null) }
            }

            is ClearedToast -> {
                // Ignored while a refresh is running, so reloads do not overlap.
                if (state.value.refreshing) return
                setLoading(event.refreshing)
                scope.launch(Dispatchers.IO) { clearUseCase(null) }
            }

            is PassageClicked -> {
                // Only one pass request at a time, and items without a device are ignored.
                if (!state.value.passInProgress) {
                    val item = event.item
                    val device = item.device
                    if (device != null) {
                        val pass = item.pass
                        if (!pass.isValidAt()) {
                            setError(ResourceMessage(2131558569, emptyList()))
                        } else {
                            // The flag is set before launching, so a second click is ignored even
                            // before the task starts.
                            state.update { currentState ->
                                currentState.copy(passInProgress = true)
                            }
                            val request = PassageRequest(device, pass)
                            scope.launch(Dispatchers.IO) { pollUseCase.execute(request) }
                        }
                    }
                }
            }

            is SendRequest -> {
                val request = SyncRequest(event.value, event.code, event.comment)
                // No in-progress guard applies here, so each SendRequest starts its own sync.
                scope.launch(Dispatchers.IO) { syncUseCase.execute(request) }
            }

            is DismissToast -> {
                // The message is also reset, so a stale text is never shown again.
                state.update { currentState ->
                    currentState.copy(
                        showToast = false,
                        toastMess = MessageDefaults.EmptyText
                    )
                }
            }
        }
    }

    fun setLoading(refreshing: Boolean) {

        // Both flags are set at once so the UI shows loading before the background work starts.
        state.update { currentState ->
            currentState.copy(
                refreshing = refreshing,
                loadingPasses = true
            )
        }
        scope.launch(Dispatchers.IO) {
            val startedAt = System.currentTimeMillis()
            passagesFlow.dispatch(null)
            loadPassagesUseCase(null)
            // Keeps the refresh indicator visible for at least one second
            if (refreshing) {
                // If loading took 300 ms, this waits 700 ms. If it took 1200 ms, the negative
                // delay returns immediately.
                delay(1000L - (System.currentTimeMillis() - startedAt))
            }
            state.update { currentState ->
                currentState.copy(
                    refreshing = false,
                    loadingPasses = false
                )
            }
        }
    }

    fun setError(mess: Message) {
        // Any pending toast message is replaced.
        state.update { currentState ->
            currentState.copy(
                showToast = true,
                toastMess = mess
            )
        }
    }

    companion object {
        fun partitionPassages(vm: PassageViewModel, passageState: PassageState): PassageState {
            // partition keeps the original order within each list, and the other fields are copied
            // unchanged.
            val (actives, inactives) = passageState.passes.toPassageItems(passageState.devices)
                .partition { it.isActive }
            return passageState.copy(
                active = actives,
                inactive = inactives
            )
        }
    }
}
