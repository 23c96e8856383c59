// Stand-in for androidx.compose.foundation.layout.RowMeasurePolicy (minified name).
package w

import androidx.compose.ui.layout.MeasurePolicy

class Q_2 internal constructor(policy: MeasurePolicy) : w0.H(policy)
