// Stand-in for compose ui-text's PlatformTypefaces (internal; R8 merged its API 28 and older implementations,
// kind 12 = API 28). Hands on to the real PlatformTypefaces(), which picks the implementation by the same SDK test:
// createFromGeneric/createFromGenericCompat = createDefault, createFromResource = createNamed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.font

import android.graphics.Typeface
import android.os.Build
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontWeight as ComposeFontWeight

class PlatformTypefaces {
    @JvmField
    val kind: Int = if (Build.VERSION.SDK_INT >= 28) 12 else 0

    fun createFromResource(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface =
        typefaces.createNamed(family, ComposeFontWeight(weight.weight), FontStyle(style))

    companion object {
        private val typefaces by lazy { androidx.compose.ui.text.font.PlatformTypefaces() }

        @JvmStatic
        fun createFromGeneric(familyName: String?, weight: FontWeight, style: Int): Typeface =
            typefaces.createDefault(ComposeFontWeight(weight.weight), FontStyle(style))

        @JvmStatic
        fun createFromGenericCompat(familyName: String?, weight: FontWeight, style: Int): Typeface =
            typefaces.createDefault(ComposeFontWeight(weight.weight), FontStyle(style))
    }
}
