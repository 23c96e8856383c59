// The drawing half of compose-foundation's Modifier.cursor (TextFieldCursor.kt), which app/flow/TextFieldCursor.kt
// re-creates: draws the content, then the cursor line at the selection start while the cursor animation shows it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.flow

import androidx.compose.foundation.text.DefaultCursorThickness
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue

fun ContentDrawScope.drawCursor(
    cursorState: PermissionHolder,
    offsetMapping: OffsetMapping,
    value: TextFieldValue,
    lifecycle: selection.LegacyTextFieldState,
    brush: Brush,
) {
    drawContent()
    val cursorAlpha = cursorState.cursorAlpha
    if (cursorAlpha != 0f) {
        val transformedOffset = offsetMapping.originalToTransformed(value.selection.start)
        val cursorRect = lifecycle.state.layoutResult?.value?.getCursorRect(transformedOffset) ?: Rect(0f, 0f, 0f, 0f)
        val cursorWidth = DefaultCursorThickness.toPx()
        val cursorX = (cursorRect.left + cursorWidth / 2).coerceAtMost(size.width - cursorWidth / 2).coerceAtLeast(cursorWidth / 2)
        drawLine(brush, Offset(cursorX, cursorRect.top), Offset(cursorX, cursorRect.bottom), cursorWidth, alpha = cursorAlpha)
    }
}
