// Stand-in for androidx.compose.foundation.text.selection.TextFieldSelectionManager (internal): manager is the real
// manager; state its state, getHandlePosition(isStartHandle) packed, getValue() its value (as the stand-ins).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

class TextFieldSelectionManager(@JvmField val manager: Any) {
    /**
     * Read once here; state the real manager gets later is not seen.
     */
    @JvmField val state: LegacyTextFieldState? = (manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).state?.let { LegacyTextFieldState(it) }

    fun getHandlePosition(isStartHandle: Boolean): Long = (manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).getHandlePosition(isStartHandle).packedValue

    fun getValue(): text.TextFieldValue = text.TextFieldValue((manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).value)
}
