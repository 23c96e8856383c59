// Stand-in for androidx.constraintlayout.core.state.WidgetFrame (minified name): the frame's values as the
// ConstraintLayout placement reads them (b left, c top, f/g pivot, h/i/j rotation, k translationZ, l/m translation,
// n scale, o visibility); a is the real frame.
package d1

import androidx.constraintlayout.core.state.WidgetFrame

class k_2(@JvmField val a: WidgetFrame) {

    @JvmField val b: Int = a.left
    @JvmField val c: Int = a.top
    @JvmField val f: Float = a.pivotX
    @JvmField val g: Float = a.pivotY
    @JvmField val h: Float = a.rotationX
    @JvmField val i: Float = a.rotationY
    @JvmField val j: Float = a.rotationZ
    @JvmField val k: Float = a.translationZ
    @JvmField val l: Float = a.translationX
    @JvmField val m: Float = a.translationY
    @JvmField val n: Float = a.scaleX
    @JvmField val o: Int = a.visibility
}
