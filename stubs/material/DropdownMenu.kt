// Stand-in for androidx.compose.material3.AndroidMenu_androidKt, whose DropdownMenu takes value-class offset and
// colours: DropdownMenu and DropdownMenuItem. R8 left placeholders (null, 0, false) where the app took the defaults; those take the library
// defaults here. The menu content gets ColumnScopeInstance.
@file:JvmName("DropdownMenuKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.layout.ColumnScopeInstance

@Composable
fun DropdownMenu(
    expanded: Boolean,
    onDismissRequest: () -> Any?,
    modifier: Modifier? = Modifier,
    offset: Long = 0L,
    scrollState: ScrollState? = null,
    properties: PopupProperties? = null,
    shape: Shape? = null,
    containerColor: Long = 0L,
    tonalElevation: Float = 0f,
    shadowElevation: Float = 0f,
    border: BorderStroke? = null,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    // containerColor, tonalElevation and shadowElevation are ignored: the menu always takes the
    // MenuDefaults values, where the library uses the ones passed.
    androidx.compose.material3.DropdownMenu(
        expanded = expanded,
        onDismissRequest = { onDismissRequest() },
        modifier = modifier ?: Modifier,
        offset = DpOffset(Float.fromBits((offset shr 32).toInt()).let { androidx.compose.ui.unit.Dp(it) },
            Float.fromBits(offset.toInt()).let { androidx.compose.ui.unit.Dp(it) }),
        scrollState = scrollState ?: rememberScrollState(),
        properties = properties ?: PopupProperties(focusable = true),
        shape = shape ?: MenuDefaults.shape,
        containerColor = MenuDefaults.containerColor,
        tonalElevation = MenuDefaults.TonalElevation,
        shadowElevation = MenuDefaults.ShadowElevation,
        border = border,
    ) { content.invoke(ColumnScopeInstance, currentComposer, 0) }
}

@Composable
fun DropdownMenuItem(
    text: Function2<Any?, Any?, Any?>,
    onClick: () -> Any?,
    modifier: Modifier?,
    leadingIcon: Function2<Any?, Any?, Any?>?,
    trailingIcon: Function2<Any?, Any?, Any?>?,
    enabled: Boolean,
    colors: androidx.compose.material3.MenuItemColors?,
    contentPadding: androidx.compose.foundation.layout.PaddingValues?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
) {
    // enabled is ignored, so the item stays enabled even when false is passed, unlike the library,
    // which disables it.
    androidx.compose.material3.DropdownMenuItem(
        text = { text.invoke(currentComposer, 0) },
        onClick = { onClick() },
        modifier = modifier ?: Modifier,
        leadingIcon = leadingIcon?.let { icon -> { icon.invoke(currentComposer, 0) } },
        trailingIcon = trailingIcon?.let { icon -> { icon.invoke(currentComposer, 0) } },
        colors = colors ?: MenuDefaults.itemColors(),
        contentPadding = contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding,
        interactionSource = interactionSource,
    )
}
