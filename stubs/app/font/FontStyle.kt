// Stand-in for compose ui-text's FontStyle value class (invented name): matches = equals-impl0, on the real class.
package app.font

import androidx.compose.ui.text.font.FontStyle as ComposeFontStyle

object FontStyle {
    @JvmStatic
    fun matches(first: Int, second: Int): Boolean = ComposeFontStyle(first) == ComposeFontStyle(second)
}
