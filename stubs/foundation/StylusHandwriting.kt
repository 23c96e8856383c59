// Stand-in for androidx.compose.foundation.text.handwriting.StylusHandwritingKt's internal Dp offsets, for Java:
// HandwritingBoundsVerticalOffset and HandwritingBoundsHorizontalOffset (dp).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package foundation

import androidx.compose.foundation.text.handwriting.HandwritingBoundsHorizontalOffset as horizontalOffset
import androidx.compose.foundation.text.handwriting.HandwritingBoundsVerticalOffset as verticalOffset

object StylusHandwriting {
    @JvmField val HandwritingBoundsVerticalOffset: Float = verticalOffset.value
    @JvmField val HandwritingBoundsHorizontalOffset: Float = horizontalOffset.value
}
