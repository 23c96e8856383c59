// Stand-in for androidx.compose.ui.text.AndroidParagraph, whose layout is private: layout is its text layout (read
// by reflection), charSequence its text.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package text

class AndroidParagraph(paragraph: androidx.compose.ui.text.AndroidParagraph) {
    @JvmField val layout: TextLayout = TextLayout(
        androidx.compose.ui.text.AndroidParagraph::class.java.getDeclaredField("layout").apply { isAccessible = true }.get(paragraph)
            as androidx.compose.ui.text.android.TextLayout
    )
    @JvmField val charSequence: CharSequence = paragraph.charSequence
}
