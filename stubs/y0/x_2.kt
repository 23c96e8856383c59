// Stand-in for androidx.compose.ui.node.LayoutModifierNode (minified name): e(scope, measurable, constraints) is
// measure, on the stand-ins of its scope, measurable and result.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package y0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints

interface x_2 : LayoutModifierNode {
    fun e(measureScope: w0.J_2, measurable: w0.G_2, constraints: Long): w0.I_2

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        e(w0.J_2(this), object : w0.G_2, Measurable by measurable {}, constraints.value)
}
