// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (minified name).
package w

import androidx.compose.foundation.layout.Arrangement

open class e_2 internal constructor(private val arrangement: Arrangement.HorizontalOrVertical) :
    Arrangement.HorizontalOrVertical by arrangement {
    override fun equals(other: Any?): Boolean = arrangement == (if (other is e_2) other.arrangement else other)
    override fun hashCode(): Int = arrangement.hashCode()
}
