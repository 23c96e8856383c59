// Stand-in for androidx.constraintlayout.core.state.WidgetFrame: the frame's values as the ConstraintLayout
// placement reads them; frame is the real frame.
package constraint

class WidgetFrame(@JvmField val frame: androidx.constraintlayout.core.state.WidgetFrame) {

    /**
     * Copied once when built, so later writes to frame's public fields do not show here.
     */
    @JvmField val left: Int = frame.left
    @JvmField val top: Int = frame.top
    @JvmField val pivotX: Float = frame.pivotX
    @JvmField val pivotY: Float = frame.pivotY
    @JvmField val rotationX: Float = frame.rotationX
    @JvmField val rotationY: Float = frame.rotationY
    @JvmField val rotationZ: Float = frame.rotationZ
    @JvmField val translationZ: Float = frame.translationZ
    @JvmField val translationX: Float = frame.translationX
    @JvmField val translationY: Float = frame.translationY
    @JvmField val scaleX: Float = frame.scaleX
    @JvmField val visibility: Int = frame.visibility
}
