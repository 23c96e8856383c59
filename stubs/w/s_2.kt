// Stand-in for androidx.compose.foundation.layout.ColumnKt (minified name); a is columnMeasurePolicy.
@file:JvmName("s_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun a(verticalArrangement: Arrangement.Vertical, horizontalAlignment: Alignment.Horizontal): u_2 =
    u_2(columnMeasurePolicy(verticalArrangement, horizontalAlignment))
