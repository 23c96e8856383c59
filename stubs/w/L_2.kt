// Stand-in for androidx.compose.foundation.layout.PaddingValuesImpl (minified name): PaddingValues(start, top, end, bottom).
package w

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp

class L_2(start: Float, top: Float, end: Float, bottom: Float) :
    K_2(PaddingValues(Dp(start), Dp(top), Dp(end), Dp(bottom)))
