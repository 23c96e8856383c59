// Stand-in for androidx.compose.ui.text.input.TextFieldValue (minified name): a is the text, b the packed selection.
package N0

import androidx.compose.ui.text.input.TextFieldValue

class z_2(value: TextFieldValue) {
    @JvmField val a: H0.f_2 = H0.f_2(value.annotatedString)
    @JvmField val b: Long = (value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xFFFFFFFFL)
}
