// Stand-in for androidx.compose.ui.geometry.Rect (minified name): a left, b top, c right, d bottom.
package f0

import androidx.compose.ui.geometry.Rect

class d_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float) {
    constructor(rect: Rect) : this(rect.left, rect.top, rect.right, rect.bottom)
}
