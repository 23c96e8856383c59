// Stand-in for androidx.compose.ui.text.ParagraphInfo (minified name): a is the paragraph, f its top, b(index) is
// toLocalIndex.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package H0

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.ParagraphInfo

class q_2(private val info: ParagraphInfo) {
    @JvmField val a: a_2 = a_2(info.paragraph as AndroidParagraph)
    @JvmField val f: Float = info.top

    fun b(index: Int): Int = with(info) { index.toLocalIndex() }
}
