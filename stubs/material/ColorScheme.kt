// Stand-in for androidx.compose.material3.ColorScheme, whose colours are value classes Java cannot read: the colours
// of a real scheme that the code reads, as packed Color values; defaultNavigationBarItemColorsCached caches the
// default NavigationBarItemColors as the library does.
package material

/**
 * Exposes only seven of the scheme's colours.
 */
class ColorScheme(@JvmField val scheme: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = scheme.primary.value.toLong()
    @JvmField val onSurface: Long = scheme.onSurface.value.toLong()
    @JvmField val surfaceVariant: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val onSurfaceVariant: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val outlineVariant: Long = scheme.outlineVariant.value.toLong()
    @JvmField val surfaceDim: Long = scheme.surfaceDim.value.toLong()
    @JvmField val surfaceContainer: Long = scheme.surfaceContainer.value.toLong()

    @JvmField var defaultNavigationBarItemColorsCached: NavigationBarItemColors? = null
}
