// Stand-in for androidx.compose.material3.ColorSchemeKt (minified name): a is LocalColorScheme, giving the scheme
// as J.s_2; c(scheme, token) is fromToken, the token in R8's unboxed enum form (ordinal + 1).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package J

import androidx.compose.material3.LocalColorScheme
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.ColorSchemeKeyTokens
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object u_2 {
    @JvmField
    val a: ProvidableCompositionLocal<s_2> = compositionLocalWithComputedDefaultOf { s_2(LocalColorScheme.currentValue) }

    @JvmStatic
    fun c(scheme: s_2, token: Int): Long = scheme.scheme.fromToken(ColorSchemeKeyTokens.entries[token - 1]).value.toLong()
}
