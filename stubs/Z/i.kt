// Stand-in for androidx.compose.ui.BiasAlignment (minified name): a real alignment under the minified type.
package Z

import androidx.compose.ui.Alignment

class i internal constructor(private val alignment: Alignment) : Alignment by alignment {
    override fun equals(other: Any?): Boolean = alignment == (if (other is i) other.alignment else other)
    override fun hashCode(): Int = alignment.hashCode()
}
