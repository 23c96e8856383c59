// Stand-in for androidx.compose.material3.ColorScheme (minified name): the colours of a real scheme as fields
// (letters follow the declaration order: a primary, q onSurface, r surfaceVariant, s onSurfaceVariant,
// B outlineVariant, E surfaceDim, F surfaceContainer); O caches the default NavigationBarItemColors.
package J

import androidx.compose.material3.ColorScheme

class s_2(@JvmField val scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val q: Long = scheme.onSurface.value.toLong()
    @JvmField val r: Long = scheme.surfaceVariant.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val B: Long = scheme.outlineVariant.value.toLong()
    @JvmField val E: Long = scheme.surfaceDim.value.toLong()
    @JvmField val F: Long = scheme.surfaceContainer.value.toLong()

    /** defaultNavigationBarItemColorsCached */
    @JvmField var O: X_2? = null
}
