/*
 * Shared composables the screens build on, each wrapping a Material 3 component with the app's
 * defaults, plus a helper that forwards lifecycle events to a callback while it stays composed.
 */
package app.ui.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import ru.lanvidex.guest.R

/** A card holding a block of the screen. */
@Composable
fun AppCard(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // fillMaxWidth is chained after the caller's modifier, so every card spans its parent's width
    // whatever is passed.
    Card(modifier = modifier.fillMaxWidth(), content = content)
}

/** The app's text: the size in sp. */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    color: Color,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    text: String,
    fontSize: Int
) {
    // fontSize is a plain Int turned into sp here, e.g. 14 becomes 14.sp, so it follows the user's
    // font scale.
    Text(text = text, modifier = modifier, color = color, fontSize = fontSize.sp, fontWeight = fontWeight, textAlign = textAlign)
}

/** The screens' top bar: the title and, when onBackPressed is given, a back arrow. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppTopBar(modifier: Modifier = Modifier, title: String, onBackPressed: (() -> Unit)? = null) {
    TopAppBar(
        title = { Text(title) },
        modifier = modifier,
        navigationIcon = {
            if (onBackPressed != null) {
                // The back icon has no content description, and without onBackPressed the
                // navigation slot stays empty.
                IconButton(onClick = onBackPressed) { Icon(painterResource(R.drawable.ic_arrow_back), null) }
            }
        }
    )
}

/** A dialog asking to confirm: OK confirms, cancel (and, when dismissible, a tap outside) dismisses. */
@Composable
fun AppConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, title: String, text: String, dismissible: Boolean) {
    // OK only calls onConfirm and the dialog shows while composed, so the caller must stop showing
    // it; with dismissible false, back and outside taps no longer call onDismiss, but cancel still
    // does.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.dialog_cancel)) } },
        title = { Text(title) },
        text = { Text(text) },
        properties = DialogProperties(dismissOnBackPress = dismissible, dismissOnClickOutside = dismissible)
    )
}

/** Calls onEvent with each lifecycle event of the current lifecycle owner while in composition. */
@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // Keyed on the owner: when it changes, the old observer is removed and a new one is added to
    // the new lifecycle.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> onEvent(source, event) }
        // A newly added observer receives the events that bring it up to the owner's current
        // state, so onEvent can see ON_CREATE through ON_RESUME at once.
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
