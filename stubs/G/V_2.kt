// Stand-in for the OffsetProvider lambda { manager.getHandlePosition(isStartHandle) } (minified name).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.ui.geometry.Offset

class V_2(manager: U_2, isStartHandle: Boolean) : m_2(OffsetProvider { Offset(manager.i(isStartHandle)) })
