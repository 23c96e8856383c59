// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (its constructor takes a Dp, which Java
// cannot pass): Arrangement.spacedBy(space), equal to the real arrangement it hands on to.
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

/**
 * Takes a float of dp, not a Dp, and no alignment argument.
 */
class SpacedAligned(space: Float) : Arrangement.HorizontalOrVertical by Arrangement.spacedBy(Dp(space)) {
    private val arrangement = Arrangement.spacedBy(Dp(space))

    override fun equals(other: Any?): Boolean = arrangement == (if (other is SpacedAligned) other.arrangement else other)
    override fun hashCode(): Int = arrangement.hashCode()
}
