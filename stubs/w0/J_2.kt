// Stand-in for androidx.compose.ui.layout.MeasureScope (minified name): s is the real scope; P(dp) is roundToPx,
// r0(width, height, alignmentLines, placementBlock) is layout, the block getting the placement scope's stand-in.
package w0

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Dp

class J_2(@JvmField val s: MeasureScope) {
    fun P(dp: Float): Int = with(s) { Dp(dp).roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun r0(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): I_2 =
        I_2(s.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { (placementBlock as Function1<Any?, Any?>).invoke(P_2(this)) })
}
