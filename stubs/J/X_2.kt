// Stand-in for androidx.compose.material3.NavigationBarItemColors (minified name): the seven colours as fields
// (packed Color values); colors() gives the real object.
package J

import androidx.compose.material3.NavigationBarItemColors
import androidx.compose.ui.graphics.Color

class X_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long,
) {
    fun colors() = NavigationBarItemColors(
        Color(a.toULong()), Color(b.toULong()), Color(c.toULong()), Color(d.toULong()),
        Color(e.toULong()), Color(f.toULong()), Color(g.toULong()),
    )
}
