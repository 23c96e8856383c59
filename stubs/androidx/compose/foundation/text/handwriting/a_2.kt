// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwritingKt (minified name): a is
// HandwritingBoundsVerticalOffset, b is HandwritingBoundsHorizontalOffset (dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.text.handwriting

object a_2 {
    @JvmField val a: Float = HandwritingBoundsVerticalOffset.value
    @JvmField val b: Float = HandwritingBoundsHorizontalOffset.value
}
