// Stand-in for androidx.compose.foundation.layout.SizeKt (minified name): c fillMaxWidth, d height, g size,
// k wrapContentHeight with a default mask, b fillMaxSize() (FillElement is package-private: the public modifier).
@file:JvmName("c_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

@JvmField
val b: Modifier = Modifier.fillMaxSize()

fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

fun d(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

fun g(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

fun k(modifier: Modifier, align: Alignment.Vertical?, mask: Int): Modifier = 
    modifier.wrapContentHeight(if (mask and 1 != 0 || align == null) Alignment.CenterVertically else align, false)

