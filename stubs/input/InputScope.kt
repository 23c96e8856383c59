// Stand-in for androidx.compose.ui.input.pointer.PointerInputScope under an invented package: size is the packed
// IntSize of the wrapped scope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package input

import androidx.compose.ui.input.pointer.PointerInputScope

class InputScope(scope: PointerInputScope) {
    /**
     * Copied once at construction, so it misses later size changes that PointerInputScope.size
     * would show.
     */
    @JvmField val size: Long = scope.size.packedValue
}
