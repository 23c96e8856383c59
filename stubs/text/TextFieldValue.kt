// Stand-in for androidx.compose.ui.text.input.TextFieldValue, whose selection is a value class: annotatedString is
// its text, selection the packed TextRange.
package text

import androidx.compose.ui.text.AnnotatedString

class TextFieldValue(value: androidx.compose.ui.text.input.TextFieldValue) {
    @JvmField val annotatedString: AnnotatedString = value.annotatedString
    @JvmField val selection: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)
}
