// Stand-in for androidx.compose.ui.node.LayoutModifierNode, for Java (measure takes Constraints, so its name is
// mangled): measure(measureScope, measurable, constraints) is measure, on the layout stand-ins of its scope and
// measurable, the constraints packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package node

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

interface LayoutModifierNode : androidx.compose.ui.node.LayoutModifierNode {
    fun measure(measureScope: layout.MeasureScope, measurable: layout.Measurable, constraints: Long): MeasureResult

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult =
        this@LayoutModifierNode.measure(layout.MeasureScope(this), object : layout.Measurable, Measurable by measurable {}, constraints.value)
}
