// Stand-in for androidx.compose.foundation.layout.RowKt (minified name); a is rowMeasurePolicy.
@file:JvmName("P_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

@Composable
fun a(horizontalArrangement: Arrangement.Horizontal, verticalAlignment: Alignment.Vertical): Q_2 =
    Q_2(rowMeasurePolicy(horizontalArrangement, verticalAlignment))
