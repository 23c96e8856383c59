// Stand-in for androidx.compose.ui.text.AndroidParagraph (minified name): d is its text layout, e its text. The
// layout field is private in the library, so it is read by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package H0

import androidx.compose.ui.text.AndroidParagraph
import androidx.compose.ui.text.android.TextLayout

class a_2(paragraph: AndroidParagraph) {
    @JvmField val d: I0.A_2 = I0.A_2(
        AndroidParagraph::class.java.getDeclaredField("layout").apply { isAccessible = true }.get(paragraph) as TextLayout
    )
    @JvmField val e: CharSequence = paragraph.charSequence
}
