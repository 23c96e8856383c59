// Stand-in for the OffsetProvider lambda { manager.getHandlePosition(isStartHandle) } (an R8 lambda class).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

import androidx.compose.ui.geometry.Offset

class HandlePositionProvider(manager: TextFieldSelectionManager, isStartHandle: Boolean) :
    OffsetProvider(androidx.compose.foundation.text.selection.OffsetProvider { Offset(manager.getHandlePosition(isStartHandle)) })
