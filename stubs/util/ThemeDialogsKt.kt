// Stand-in for an R8 merge class under an invented name; offsetConstraints(horizontal, vertical, constraints) is
// compose-ui-unit's Constraints.offset(horizontal, vertical) (packed).
@file:JvmName("ThemeDialogsKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package util

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.offset

fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long = Constraints(constraints).offset(horizontal, vertical).value
