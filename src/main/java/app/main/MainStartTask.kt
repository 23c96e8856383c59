/*
 * A suspend function object launched as a coroutine. It writes the start-up decision into the view
 * model's state flow, which StartScreen observes.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * MainViewModel's start job, launched on ON_CREATE of the "start" route: runs the start-up checks
 * (checking for an update only when online) and hands the route they chose to the view model.
 */
class MainStartTask(
    private val viewModel: MainViewModel,
    private val isOnline: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A non-null value here makes StartScreen's LaunchedEffect navigate to the chosen route.
        viewModel.startState.value = viewModel.startupCheck.checkStartupState(isOnline)
    }
}
