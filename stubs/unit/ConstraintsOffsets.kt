// Stand-in for compose-ui-unit's Constraints.offset(horizontal, vertical) (its Java name is mangled for the Constraints
// value class): offset(horizontal, vertical, constraints) on the packed constraints.
@file:JvmName("ConstraintsOffsets")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unit

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value
