// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (minified name): a is the real
// manager; d its state (LegacyTextFieldState), i(isStartHandle) getHandlePosition, j() its value (TextFieldValue).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class U_2(@JvmField val a: Any) {
    @JvmField val d: C.l0_2? = (a as TextFieldSelectionManager).state?.let { C.l0_2(it) }

    fun i(isStartHandle: Boolean): Long = (a as TextFieldSelectionManager).getHandlePosition(isStartHandle).packedValue

    fun j(): N0.z_2 = N0.z_2((a as TextFieldSelectionManager).value)
}
