/*
 * Compose helpers: one ties a lifecycle observer to the composition, and the other picks an icon
 * tint from a flag.
 */
@file:JvmName("ComposeUtils")

package utils

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

// Small composables the dialogs share.

/** Hands each lifecycle event of owner to onEvent while in the composition. */
@Composable
fun LifecycleEventEffect(owner: LifecycleOwner, onEvent: (LifecycleOwner, Lifecycle.Event) -> Any?) {
    // The observer reads the latest onEvent through this state, so a new lambda takes effect
    // without registering again.
    val current = rememberUpdatedState(onEvent)
    // Keyed on owner: a different owner removes the old observer and registers on the new one. The
    // registry replays the events up to its current state to a newly added observer.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> current.value(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}

/** An icon in the primary colour when on, else in the muted one. */
@Composable
fun StateIcon(icon: ImageVector, on: Boolean, modifier: Modifier) {
    Icon(icon, null, modifier, tint = if (on) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant)
}
