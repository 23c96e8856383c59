// Stand-in for androidx.compose.foundation.layout.ColumnMeasurePolicy (minified name).
package w

import androidx.compose.ui.layout.MeasurePolicy

class u_2 internal constructor(policy: MeasurePolicy) : w0.H(policy)
