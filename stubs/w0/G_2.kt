// Stand-in for androidx.compose.ui.layout.Measurable (minified name): h() is parentData, b(constraints) is measure.
package w0

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints

interface G_2 : Measurable {
    fun h(): Any? = parentData

    fun b(constraints: Long): Q_2 = Q_2(measure(Constraints(constraints)))
}
