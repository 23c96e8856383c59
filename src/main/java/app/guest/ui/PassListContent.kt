/*
 * Shares the GuestUiUtils facade with GuestUiUtils.kt. The pass picked for customising lives in
 * remembered state. The list sets that state through the holder it is given, and the dialog shows
 * while the state is non-null. Dismissing the dialog clears the state, and CertificateSubmitAction
 * gets the same holder.
 */
@file:JvmName("GuestUiUtils")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.guest.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.guest.CertificateSubmitAction
import app.guest.ContentLambda
import app.guest.PassageState
import app.guest.TrueSetter
import app.guest.login.ComposeLambda
import app.ui.dialog.ColorEditDialog
import ru.lanvidex.guest.domain.entity.CertificatePassageDto
import androidx.compose.foundation.layout.BoxScopeInstance

/**
 * The passes screen's content under pull-to-refresh: the list (ComposeLambda kind 1: top bar, offline banner, active
 * and inactive passes) with its indicator (ContentLambda kind 0). A pull or the top bar's action hands true to
 * onReload, a tapped pass goes to onOpen. The pass picked with a card's icon gets the customising dialog
 * (ColorPicker.ColorEditDialog); saving hands (cid, colour, local name) to onCustomize (CertificateSubmitAction).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PassListContent(
    modifier: Modifier,
    state: PassageState,
    onReload: (Any?) -> Any?,
    onOpen: (Any?) -> Any?,
    onCustomize: (Any?, Any?, Any?) -> Any?
) {
    // Plain wrappers around the callbacks; TrueSetter and ComposeLambda receive these, not the
    // parameters.
    val reload: (Any?) -> Any? = { onReload(it) }
    val open: (Any?) -> Any? = { onOpen(it) }
    // null means no dialog; once the list stores a pass here, ColorEditDialog opens below.
    val certificate = remember { mutableStateOf<CertificatePassageDto?>(null) }
    val pullState = rememberPullToRefreshState()
    // isRefreshing follows state.refreshing, so the indicator stays until the view model clears
    // that flag, not when onRefresh returns.
    PullToRefreshBox(
        isRefreshing = state.refreshing,
        onRefresh = { TrueSetter(0, reload).invoke() },
        modifier = modifier,
        state = pullState,
        indicator = {
            ContentLambda(pullState, 0, state).invoke(BoxScopeInstance, currentComposer, 0)
        }
    ) {
        ComposeLambda(state, reload, open, certificate).invoke(BoxScopeInstance, currentComposer, 0)
    }
    // Read during composition, so setting or clearing certificate recomposes this and shows or
    // hides the dialog.
    val pass = certificate.value
    if (pass != null) {
        val onResult: (Any?, Any?, Any?) -> Any? = { cid, color, name -> onCustomize(cid, color, name) }
        // A pass with no local name opens the dialog with an empty name field.
        ColorEditDialog(pass.color, pass.userName, pass.localName ?: "", CertificateSubmitAction(onResult, pass, certificate)) {
            // Dismissing clears the picked pass, which closes the dialog on the next
            // recomposition.
            certificate.value = null
        }
    }
}
