// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (internal): state is the real state;
// layoutCoordinates() gives its layout coordinates as the stand-in w0.p_2, hasFocus() its hasFocus.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package selection

class LegacyTextFieldState(@JvmField val state: androidx.compose.foundation.text.LegacyTextFieldState) {
    fun layoutCoordinates(): w0.p_2? = state.layoutCoordinates?.let { w0.p_2(it) }

    fun hasFocus(): Boolean = state.hasFocus
}
