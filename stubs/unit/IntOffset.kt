// Stand-in for androidx.compose.ui.unit.IntOffset (invented name): a boxed offset, packedValue its packed value (x in
// the high 32 bits, y in the low 32 bits); plus is IntOffset.plus on packed offsets (mangled plus-qkQi6aY, which Java
// cannot call).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unit

class IntOffset(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun plus(offset: Long, other: Long): Long =
            (androidx.compose.ui.unit.IntOffset(offset) + androidx.compose.ui.unit.IntOffset(other)).packedValue
    }
}
