/*
 * Holds two Compose helpers: a text-field cursor modifier and the per-key content of an animated
 * content transition. The cursor modifier keeps one PermissionHolder across recompositions. It
 * runs RunInBackgroundAction on that holder in a launched effect and draws through drawCursor with
 * the same holder, so the loop and the drawing share state. The animated item records its target
 * size in the transition scope's map while it is composed, and it removes its key from both maps
 * on disposal. The file-level suppression lets this code use members that are not visible to it
 * otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import animation.AnimatedContentScopeImpl
import animation.AnimatedContentTransitionScopeImpl
import animation.CurrentlyVisibleTargets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.flow.PermissionHolder
import app.flow.RunInBackgroundAction
import selection.LegacyTextFieldState

fun Modifier.textFieldCursor(cursorBrush: Brush,state: LegacyTextFieldState,value: TextFieldValue, offsetMapping: OffsetMapping
): Modifier = composed {
    // remember keeps one holder for as long as this modifier stays composed, so the running loop
    // and drawCursor always see the same instance.
    val cursorState = remember { PermissionHolder() }
    // An unspecified solid brush draws nothing
    val brushVisible = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
    // The cursor is drawn only in a focused window, when ready, with a collapsed selection and a
    // visible brush. Otherwise the modifier is unchanged and no effect runs.
    if (LocalWindowInfo.current.isWindowFocused && state.hasFocus() && value.selection.collapsed && brushVisible) {
        // Changing the text or selection cancels and restarts the loop.
        LaunchedEffect(value.annotatedString, value.selection) {
            RunInBackgroundAction(cursorState).run()
        }
        this.drawWithContent {
            // Draws from the same cursorState that the launched loop works on, mapped through
            // offsetMapping into the layout's positions.
            drawCursor(cursorState, offsetMapping, value, state, cursorBrush)
        }
    } else {
        Modifier
    }
}

/**
 * Runs once for each visible target key inside the transition: it registers that key's target
 * size, then runs content with the key.
 */
@Composable
fun AnimatedVisibilityScope.animatedContentItem(
    currentlyVisible: CurrentlyVisibleTargets,
    key: Any?,
    scope: AnimatedContentTransitionScopeImpl,
    content: @Composable AnimatedContentScopeImpl.(Any?) -> Unit,
) {
    // Keyed on this scope, so both maps drop this key when the scope leaves composition.
    DisposableEffect(this) {
        onDispose {
            // Without these removals, keys of targets that have gone would stay in both maps.
            currentlyVisible.remove(key)
            scope.targetSizeMap.remove(key)
        }
    }
    // The receiver must be an AnimatedVisibilityScopeImpl, or this cast throws.
    scope.targetSizeMap[key] = (this as AnimatedVisibilityScopeImpl).targetSize
    // The same content scope instance is kept across recompositions.
    val state = remember { AnimatedContentScopeImpl() }
    // content runs with the remembered scope as its receiver and key as its argument.
    state.content(key)
}
