// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (minified name): a is the real state; c() is
// its layoutCoordinates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package C

import androidx.compose.foundation.text.LegacyTextFieldState

class l0_2(@JvmField val a: Any) {
    fun c(): w0.p_2? = (a as LegacyTextFieldState).layoutCoordinates?.let { w0.p_2(it) }
}
