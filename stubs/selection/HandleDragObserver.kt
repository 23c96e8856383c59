// Stand-in for the TextDragObserver that TextFieldSelectionManager.handleDragObserver(isStartHandle) returns
// (an R8 lambda class): the real observer of that manager's handle.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package selection

class HandleDragObserver(manager: TextFieldSelectionManager, isStartHandle: Boolean) :
    TextDragObserver((manager.manager as androidx.compose.foundation.text.selection.TextFieldSelectionManager).handleDragObserver(isStartHandle))
