// Stand-in for androidx.compose.ui.layout.Measurable, for Java (measure takes a Constraints value class, so its name
// is mangled): measure(constraints) measures with the packed constraints and gives the layout.Placeable.
package layout

import androidx.compose.ui.unit.Constraints

interface Measurable : androidx.compose.ui.layout.Measurable {
    fun measure(constraints: Long): Placeable = Placeable(measure(Constraints(constraints)))
}
