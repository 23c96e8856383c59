// Stand-in for androidx.compose.ui.layout.MeasureScope, for Java (roundToPx takes a Dp, so its name is mangled):
// scope is the real scope; roundToPx(dp) is roundToPx, layout(width, height, alignmentLines, placementBlock) is
// layout, the block getting the placement scope as layout.PlacementScope.
package layout

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.unit.Dp

class MeasureScope(@JvmField val scope: androidx.compose.ui.layout.MeasureScope) {
    fun roundToPx(dp: Float): Int = with(scope) { Dp(dp).roundToPx() }

    @Suppress("UNCHECKED_CAST")
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placementBlock: Function1<*, *>): MeasureResult =
        scope.layout(width, height, alignmentLines as Map<AlignmentLine, Int>) { (placementBlock as Function1<Any?, Any?>).invoke(PlacementScope(this)) }
}
