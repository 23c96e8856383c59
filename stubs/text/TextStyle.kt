// Stand-in for androidx.compose.ui.text.TextStyle, whose constructor takes value classes: style is the real style.
// R8 trimmed the defaults constructor to (color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign,
// lineHeight, mask); the mask bits follow TextStyle's parameter order (0 color, 1 fontSize, 2 fontWeight,
// 5 fontFamily, 7 letterSpacing, 15 textAlign, 17 lineHeight); a set bit takes the default.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

class TextStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?,
    letterSpacing: Long, textAlign: Int, lineHeight: Long, mask: Int,
) {
    @JvmField val style: androidx.compose.ui.text.TextStyle = androidx.compose.ui.text.TextStyle(
        color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
        fontSize = if (mask and 2 != 0) TextUnit.Unspecified else TextUnit(fontSize),
        fontWeight = if (mask and 4 != 0) null else fontWeight,
        fontFamily = if (mask and 32 != 0) null else fontFamily,
        letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else TextUnit(letterSpacing),
        textAlign = if (mask and 32768 != 0) TextAlign.Unspecified else TextAlign(textAlign),
        lineHeight = if (mask and 131072 != 0) TextUnit.Unspecified else TextUnit(lineHeight),
    )
}
