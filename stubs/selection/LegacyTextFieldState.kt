// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (internal): state is the real state;
// layoutCoordinates() gives its layout coordinates (LayoutCoordinates), hasFocus() its hasFocus.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package selection

import androidx.compose.ui.layout.LayoutCoordinates

class LegacyTextFieldState(@JvmField val state: androidx.compose.foundation.text.LegacyTextFieldState) {
    fun layoutCoordinates(): LayoutCoordinates? = state.layoutCoordinates

    fun hasFocus(): Boolean = state.hasFocus
}
