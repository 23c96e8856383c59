// Stand-in for androidx.compose.ui.focus.FocusEventModifierNode (minified name): T(state) is onFocusEvent.
package e0

import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusState

interface c_2 : FocusEventModifierNode {
    fun T(focusState: r_2)

    override fun onFocusEvent(focusState: FocusState) = T(r_2(focusState))
}
