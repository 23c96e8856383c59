// Stand-in for the foundation-layout PaddingKt/SizeKt functions (minified name, R8-merged): c is fillMaxSize,
// h padding(all), k padding(start, top, end, bottom), l the same with a default mask (a set bit leaves that side 0).
@file:JvmName("a_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

fun h(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun l(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = k(
    modifier,
    if (mask and 1 != 0) 0f else start,
    if (mask and 2 != 0) 0f else top,
    if (mask and 4 != 0) 0f else end,
    if (mask and 8 != 0) 0f else bottom
)
