/*
 * Holds the app's palette as packed 64-bit colour values that Java code can read as plain Longs,
 * and installs the app theme. AppTheme builds a Material colour scheme whose primary is the
 * palette's primary colour. It then provides ThemeController and ThemeColors through composition
 * locals and composes content inside MaterialTheme, so anything reading the locals or the colour
 * scheme must sit inside AppTheme.
 */
package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** The app's palette. Java reads the colours as packed Compose colour values (Color.value). */
object AppColors {
    /**
     * Color.value is an unsigned 64-bit packing; toLong keeps the same bits, so Color(x.toULong())
     * rebuilds the identical colour, as ButtonPrimaryColor does.
     */
    @JvmField val colorPrimary: Long = Color(0xFF1E88E5).value.toLong()
    @JvmField val colorSecondary: Long = Color(0xFF43A047).value.toLong()
    @JvmField val colorTertiary: Long = Color(0xFFFB8C00).value.toLong()
    @JvmField val accentPrimary: Long = colorPrimary
    @JvmField val accentSecondary: Long = colorSecondary
    @JvmField val headerColor: Long = colorPrimary
    @JvmField val bluetoothCardColor: Long = colorPrimary
    @JvmField val locationCardColor: Long = colorSecondary
    @JvmField val subtitle: Long = Color(0xFF757575).value.toLong()
}

val ButtonPrimaryColor = Color(AppColors.colorPrimary.toULong())

/** Theme colours that follow the dark/light choice. */
class ThemeColors(@JvmField val background: Long, @JvmField val accent: Long)

/**
 * The White default is seen only by readers composed outside AppTheme, which always provides its
 * own value.
 */
val LocalThemeColors = staticCompositionLocalOf { ThemeColors(Color.White.value.toLong(), AppColors.colorPrimary) }

/** The dark/light choice the whole app follows. */
class ThemeController(val isDarkTheme: Boolean)

val LocalThemeController = staticCompositionLocalOf { ThemeController(false) }

/** The background of the app's screens. */
@Composable
fun appBackgroundBrush(): Brush {
    // Must be called inside MaterialTheme, since it reads the current colour scheme; the gradient
    // runs top to bottom from background to surfaceVariant.
    val colors = MaterialTheme.colorScheme
    return Brush.verticalGradient(listOf(colors.background, colors.surfaceVariant))
}

/** The app's theme: material colours, the theme colours and the theme controller for the dark/light choice. */
@Composable
fun AppTheme(darkTheme: Boolean, content: @Composable () -> Unit) {
    // Only primary is overridden; every other role keeps the Material default of the light or dark
    // scheme.
    val scheme = if (darkTheme) darkColorScheme(primary = ButtonPrimaryColor) else lightColorScheme(primary = ButtonPrimaryColor)
    // accent is the palette primary in both modes; only background follows darkTheme.
    CompositionLocalProvider(
        LocalThemeController provides ThemeController(darkTheme),
        LocalThemeColors provides ThemeColors(scheme.background.value.toLong(), AppColors.colorPrimary)
    ) {
        MaterialTheme(colorScheme = scheme, content = content)
    }
}
