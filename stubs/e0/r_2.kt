// Stand-in for androidx.compose.ui.focus.FocusState (minified name): s is the real state, a() its isFocused.
package e0

import androidx.compose.ui.focus.FocusState

class r_2(@JvmField val s: FocusState) {
    fun a(): Boolean = s.isFocused
}
