// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (invented name): the constructor with its default
// mask (bit 1 miter, 2 cap, 3 join, 4 pathEffect); style is the real stroke.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package drawscope

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin

class Stroke(width: Float, miter: Float, cap: Int, join: Int, mask: Int) {
    /**
     * Mask's 1 bit goes unread: width is used as given, not Compose's default of 0.
     */
    val style = androidx.compose.ui.graphics.drawscope.Stroke(
        width,
        if (mask and 2 != 0) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) StrokeCap.Butt else StrokeCap(cap),
        if (mask and 8 != 0) StrokeJoin.Miter else StrokeJoin(join),
    )
}
