// Stand-in for androidx.compose.ui.text.ParagraphInfo (internal): paragraph is the paragraph, top its top,
// toLocalIndex(index) the index within it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text

class ParagraphInfo(private val info: androidx.compose.ui.text.ParagraphInfo) {
    @JvmField val paragraph: AndroidParagraph = AndroidParagraph(info.paragraph as androidx.compose.ui.text.AndroidParagraph)
    @JvmField val top: Float = info.top

    fun toLocalIndex(index: Int): Int = with(info) { index.toLocalIndex() }
}
