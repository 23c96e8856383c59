// Stand-in for the TextDragObserver that TextFieldSelectionManager.handleDragObserver(isStartHandle) returns
// (minified name): the real observer of that manager's handle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package G

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

class T_2(manager: U_2, isStartHandle: Boolean) :
    C.v0((manager.a as TextFieldSelectionManager).handleDragObserver(isStartHandle))
