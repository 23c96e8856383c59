// Stand-in for androidx.compose.ui.text.AnnotatedString (minified name): b is the real string, a its text.
package H0

import androidx.compose.ui.text.AnnotatedString

class f_2(@JvmField val b: AnnotatedString) {
    @JvmField val a: String = b.text

    fun subSequence(startIndex: Int, endIndex: Int): f_2 = f_2(b.subSequence(startIndex, endIndex))
}
