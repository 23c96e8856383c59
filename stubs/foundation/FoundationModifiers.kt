// Stand-in for the foundation modifiers whose mangled names Java cannot call: BackgroundKt's background(color, shape)
// (background-bw27NRU, the colour packed) and ClickableKt's clickable (clickable-XHw0xAI, with its default mask: bit 1
// leaves enabled true, bit 2 leaves onClickLabel null).
@file:JvmName("FoundationModifiers")

package foundation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: () -> Any?, defaults: Int): Modifier =
    modifier.clickable(
        enabled = if (defaults and 1 != 0) true else enabled,
        onClickLabel = if (defaults and 2 != 0) null else onClickLabel,
    ) { onClick() }
