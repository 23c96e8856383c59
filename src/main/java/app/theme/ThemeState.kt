package app.theme

import androidx.compose.runtime.MutableState

/** The theme the app shows now: isDark is true for the dark theme. */
class ThemeState(@JvmField val isDark: MutableState<Boolean>)
