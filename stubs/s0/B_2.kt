// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl (minified name): the pointer
// input scope; z is its boundsSize (packed IntSize), read live.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package s0

import androidx.compose.ui.input.pointer.PointerInputScope

class B_2(private val scope: PointerInputScope) : PointerInputScope by scope {
    val z: Long get() = scope.size.packedValue
}
