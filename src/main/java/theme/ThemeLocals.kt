/*
 * Provides the app's text colours as a composition local. Unless a value is provided, its default
 * is derived from the current colour scheme.
 */
package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf
import material.ColorSchemeKt

/** The text colours of the app's texts (packed Compose colours): content text and labels. */
class TextStyles(@JvmField val contentStyle: Long, @JvmField val labelStyle: Long)

/** The app's composition locals. */
object ThemeLocals {
    /** The text colours, by default from the colour scheme: onSurfaceVariant for content, onSurface for labels. */
    @JvmField
    val LOCAL_TEXT_STYLES: ProvidableCompositionLocal<TextStyles> = compositionLocalWithComputedDefaultOf {
        // This is read where the local is consumed, so a nested colour scheme changes the default
        // colours too.
        val scheme = ColorSchemeKt.LocalColorScheme.currentValue
        TextStyles(scheme.onSurfaceVariant, scheme.onSurface)
    }
}
