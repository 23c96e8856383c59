// Stand-in for androidx.constraintlayout.core.state.WidgetFrame (minified name): the frame's values as the
// ConstraintLayout placement reads them (b left, c top, f/g pivot, h/i/j rotation, k translationZ, l/m translation,
// n scale, o visibility).
package d1

import androidx.constraintlayout.core.state.WidgetFrame

class k_2(frame: WidgetFrame) {
    @JvmField val b: Int = frame.left
    @JvmField val c: Int = frame.top
    @JvmField val f: Float = frame.pivotX
    @JvmField val g: Float = frame.pivotY
    @JvmField val h: Float = frame.rotationX
    @JvmField val i: Float = frame.rotationY
    @JvmField val j: Float = frame.rotationZ
    @JvmField val k: Float = frame.translationZ
    @JvmField val l: Float = frame.translationX
    @JvmField val m: Float = frame.translationY
    @JvmField val n: Float = frame.scaleX
    @JvmField val o: Int = frame.visibility
}
