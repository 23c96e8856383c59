// Stand-in for androidx.compose.material3.ColorSchemeKt: LocalColorScheme gives the scheme as material.ColorScheme;
// fromToken(scheme, token) takes the token in R8's unboxed enum form (ordinal + 1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package material

import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ColorSchemeKt {
    /**
     * Defaults to a wrapper of the library's current scheme, not a light scheme.
     */
    @JvmField
    val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> =
        compositionLocalWithComputedDefaultOf { ColorScheme(androidx.compose.material3.LocalColorScheme.currentValue) }

    @JvmStatic
    fun fromToken(scheme: ColorScheme, token: Int): Long =
        scheme.scheme.fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}
