/*
 * Drives the permission screen. Every launcher for the system screens and permission dialogs is
 * registered up front, and their results go to handlers that, while requestFlag is set, move on to
 * the step held in nextStep. The state from PermissionViewModel is rechecked on each resume, and
 * an effect keyed on allGranted receives toStart. A dialog sends the user to the app's settings
 * page when asked to by the result handlers.
 */
@file:JvmName("PermissionScreenKt")

package app.permission

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.guest.ActionRunner
import app.message.NavigationAction
import app.ui.common.AppConfirmDialog
import app.ui.common.OnLifecycleEvent
import app.ui.components.AppHelpers
import androidx.lifecycle.Lifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import ru.lanvidex.guest.R

/**
 * The "permission" route: Bluetooth on, location on, then the runtime permissions, each step by its
 * system screen (RequestBluetoothPermissions); with everything granted it goes back to "start".
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun PermissionScreen(navController: NavHostController) {
    val context = LocalContext.current
    val viewModel: PermissionViewModel = hiltViewModel()
    val state by viewModel.state.collectAsState()
    // The cast fails with ClassCastException if the view model ever emits another state type.
    val permissionState = state as PermissionState
    // while true, the results of the system screens continue the request chain
    val requestFlag = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    // Set by the result handlers, which receive this same state object, and cleared by either
    // button of the dialog below.
    val showRationale = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    // Only BluetoothStateEffect reads it, and it gets the state holder itself, not its current
    // value.
    val firstLaunch = remember { mutableStateOf(true, structuralEqualityPolicy()) }
    // the chain's next step, set below once every launcher exists
    val nextStep = remember { Ref.ObjectRef<Function0<Any?>>() }
    // Handlers get nextStep as the Ref, not its content. request is built from the launchers these
    // handlers feed, so the next step can only be filled in below, after all of them exist.
    val bluetoothHandler = remember(viewModel) { PermissionStateHandler(context, viewModel, requestFlag, nextStep, 0) }
    // Launchers are registered on every composition in the same fixed order. bluetoothLauncher
    // takes an Intent and connectLauncher a String, as the casts in onBluetooth show.
    val bluetoothLauncher = rememberLauncherForActivityResult(PermissionContract(2)) { bluetoothHandler.invoke(it) }
    val locationHandler = remember(viewModel) { PermissionStateHandler(context, viewModel, requestFlag, nextStep, 1) }
    val settingsLauncher = rememberLauncherForActivityResult(PermissionContract(2)) { locationHandler.invoke(it) }
    // Unlike the other result handler, this one is given bluetoothLauncher rather than nextStep.
    val connectHandler = remember(viewModel) {
        PermissionResultHandler(viewModel, context, bluetoothLauncher, requestFlag, showRationale)
    }
    val connectLauncher = rememberLauncherForActivityResult(PermissionContract(1)) { connectHandler.invoke(it) }
    val permissionsHandler = remember(viewModel) { PermissionResultHandler(viewModel, context, requestFlag, nextStep, showRationale) }
    val permissionLauncher = rememberLauncherForActivityResult(PermissionContract(0)) { permissionsHandler.invoke(it) }
    // Its result is ignored: coming back from the app settings page resumes the screen, and the
    // ON_RESUME recheck picks up any change.
    val appSettingsLauncher = rememberLauncherForActivityResult(PermissionContract(2)) { }
    // Keyed on viewModel like the handlers, so the launchers' callbacks keep calling the same
    // objects across recompositions.
    val request = remember(viewModel) {
        RequestBluetoothPermissions(
            context, bluetoothLauncher, connectLauncher,
            settingsLauncher, permissionLauncher, requestFlag
        )
    }
    // Runs on every composition, but remember(request) returns the same lambda until request
    // changes, so the Ref always points at the current chain.
    nextStep.element = remember(request) { { request.invoke() } }
    // the switches and grants can change in the system settings while the app is away
    val recheck = remember(viewModel) { ActionRunner(viewModel, 2, context) }
    OnLifecycleEvent { _, event -> if (event == Lifecycle.Event.ON_RESUME) recheck.invoke() }
    val toStart = remember(navController) { NavigationAction(navController, 1) }
    val allGranted = permissionState.areAllGranted()
    // Keyed on allGranted, the effect is cancelled and restarted whenever it flips, e.g. from
    // false to true once the last grant arrives.
    LaunchedEffect(allGranted, BluetoothStateEffect(allGranted, firstLaunch, toStart, permissionState, null) as suspend CoroutineScope.() -> Unit)
    if (showRationale.value) {
        // Confirm clears showRationale before opening this app's details page, the system screen
        // where a denied permission can be granted by hand.
        AppConfirmDialog(
            onConfirm = {
                showRationale.value = false
                appSettingsLauncher.launch(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                )
            },
            onDismiss = { showRationale.value = false },
            title = stringResource(R.string.permissions_title),
            text = stringResource(R.string.permissions_denied_message),
            dismissible = false
        )
    }
    // The switches open their system screens directly and leave requestFlag as it is, unlike
    // onRequest, which goes through ActionRunner with requestFlag and nextStep.
    val onBluetooth = remember(request) {
        {
            AppHelpers.requestBluetoothConnect(
                context, bluetoothLauncher as ActivityResultLauncher<Intent>, connectLauncher as ActivityResultLauncher<String>
            )
        }
    }
    // The location page's result comes back to locationHandler through settingsLauncher.
    val onLocation = remember(request) { { settingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) } }
    // the button starts the request chain (ActionRunner kind 3: flag set, then the next step)
    val onRequest = remember(request) { ActionRunner(requestFlag, 3, nextStep) }
    // The last callback forwards its argument to toStart, the same NavigationAction the effect
    // receives.
    AppHelpers.PermissionsContent(Modifier, permissionState, onBluetooth, onLocation, { onRequest.invoke() }, { toStart.invoke(it) })
}
