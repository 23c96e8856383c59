// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (minified name): Arrangement.spacedBy(space).
package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Dp

class g_2(space: Float) : e_2(Arrangement.spacedBy(Dp(space)))
