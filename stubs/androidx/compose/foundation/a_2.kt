// Stand-in for an R8 merge class of foundation's BackgroundKt and ClickableKt (minified name): a is
// Modifier.background(brush), b is Modifier.background(color, shape), f is Modifier.clickable (the mask marks
// enabled and onClickLabel as defaulted).
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun a(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun f(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, mask: Int): Modifier =
    
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        ) { onClick() }
    
