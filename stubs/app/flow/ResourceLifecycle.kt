// Stand-in for compose-foundation's LegacyTextFieldState (invented name): holds the real state; isReady() = hasFocus.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.flow

import androidx.compose.foundation.text.LegacyTextFieldState

class ResourceLifecycle(@JvmField val state: LegacyTextFieldState) {
    fun isReady(): Boolean = state.hasFocus
}
