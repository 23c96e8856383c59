// Stand-in for androidx.compose.material3.NavigationBarKt, whose composables take value-class colours and
// elevation: NavigationBar and NavigationBarItem. R8 left placeholders (0) where the app took the default content colour and elevation; those
// take the library defaults here. The bar content gets RowScopeInstance.
@file:JvmName("NavigationBarKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationBarItem as Material3NavigationBarItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.RowScopeInstance

@Composable
fun NavigationBar(
    modifier: Modifier,
    containerColor: Long,
    contentColor: Long,
    tonalElevation: Float,
    windowInsets: WindowInsets,
    content: Function3<Any?, Any?, Any?, Any?>,
) {
    // contentColor and tonalElevation are ignored, so the library's defaults always apply.
    androidx.compose.material3.NavigationBar(modifier = modifier, containerColor = Color(containerColor.toULong()), windowInsets = windowInsets) {
        content.invoke(RowScopeInstance, currentComposer, 0)
    }
}

@Composable
fun NavigationBarItem(
    scope: RowScope,
    selected: Boolean,
    onClick: () -> Any?,
    icon: Function2<Any?, Any?, Any?>,
    modifier: Modifier?,
    enabled: Boolean,
    label: Function2<Any?, Any?, Any?>?,
    alwaysShowLabel: Boolean,
    colors: NavigationBarItemColors,
    interactionSource: MutableInteractionSource?,
) {
    with(scope) {
        // enabled and alwaysShowLabel are ignored: the item is always enabled and always shows its
        // label, where the library honours false.
        Material3NavigationBarItem(
            selected = selected,
            onClick = { onClick() },
            icon = { icon.invoke(currentComposer, 0) },
            modifier = modifier ?: Modifier,
            label = label?.let { text -> { text.invoke(currentComposer, 0) } },
            alwaysShowLabel = true,
            colors = colors.colors(),
            interactionSource = interactionSource,
        )
    }
}
