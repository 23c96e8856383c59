// Stand-in for androidx.compose.ui.layout.MeasurePolicy (minified name): a real measure policy under the minified type.
package w0

import androidx.compose.ui.layout.MeasurePolicy

open class H internal constructor(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?): Boolean = policy == (if (other is H) other.policy else other)
    override fun hashCode(): Int = policy.hashCode()
}
