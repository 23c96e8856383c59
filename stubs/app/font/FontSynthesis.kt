// Stand-in for compose ui-text's FontSynthesis value class (invented name): matches = equals-impl0,
// describe = toString-impl, on the real class.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.font

import androidx.compose.ui.text.font.FontSynthesis as ComposeFontSynthesis

object FontSynthesis {
    @JvmStatic
    fun matches(first: Int, second: Int): Boolean = ComposeFontSynthesis(first) == ComposeFontSynthesis(second)

    @JvmStatic
    fun describe(value: Int): String = ComposeFontSynthesis(value).toString()
}
