// Stand-in for the foundation-layout modifiers that take a Dp, whose mangled names Java cannot call: PaddingKt's
// padding (padding-3ABfNKs, padding-qDBjuR0 and its default mask) and PaddingValues (PaddingValues-a9UjIt4), and SizeKt's
// height and size, the dp values as floats. In padding(modifier, start, top, end, bottom, defaults) a set bit of defaults (1 start, 2 top, 4 end,
// 8 bottom) leaves that side 0.
@file:JvmName("DpModifiers")

package layout

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

fun PaddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier = padding(
    modifier,
    if (defaults and 1 != 0) 0f else start,
    if (defaults and 2 != 0) 0f else top,
    if (defaults and 4 != 0) 0f else end,
    if (defaults and 8 != 0) 0f else bottom
)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))
