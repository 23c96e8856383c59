// Stand-in for androidx.compose.ui.input.pointer.PointerInputChange under an invented package: position is the packed
// Offset, consume() consumes the wrapped change.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.ui.input.pointer.PointerInputChange

class PointerChange(private val change: PointerInputChange) {
    @JvmField val position: Long = change.position.packedValue

    fun consume() = change.consume()
}
