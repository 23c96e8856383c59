// Stand-in for androidx.compose.foundation.layout.PaddingValues (minified name): real padding values under the
// minified type.
package w

import androidx.compose.foundation.layout.PaddingValues

open class K_2 internal constructor(private val padding: PaddingValues) : PaddingValues by padding {
    override fun equals(other: Any?): Boolean = padding == (if (other is K_2) other.padding else other)
    override fun hashCode(): Int = padding.hashCode()
}
