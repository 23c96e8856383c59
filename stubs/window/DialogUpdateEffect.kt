// Stand-in for Dialog's SideEffect lambda (androidx.compose.ui.window; an R8 lambda group whose class-id 1 it is)
// { dialog.updateParameters(onDismissRequest, properties, layoutDirection) }.
package window

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties

class DialogUpdateEffect(
    @JvmField val dialog: DialogWrapper,
    @JvmField val onDismissRequest: Function0<*>,
    @JvmField val properties: DialogProperties,
    @JvmField val layoutDirection: LayoutDirection,
    @JvmField val classId: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
        return Unit
    }
}
