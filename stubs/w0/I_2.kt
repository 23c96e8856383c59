// Stand-in for androidx.compose.ui.layout.MeasureResult (minified name): hands every call on to the real result.
package w0

import androidx.compose.ui.layout.MeasureResult

class I_2(result: MeasureResult) : MeasureResult by result
