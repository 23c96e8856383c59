// Stand-in for androidx.compose.ui.window.DialogWrapper (file-private in the library): a ComponentDialog whose
// content view is the DialogLayout dialogLayout. updateParameters keeps the dismiss callback, the
// properties and the layout direction current; back presses and outside touches dismiss as the properties say.
package window

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.ui.R
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID
import android.view.ContextThemeWrapper

class DialogWrapper(
    private var onDismissRequest: Function0<*>,
    private var properties: DialogProperties,
    composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) : ComponentDialog(ContextThemeWrapper(composeView.context, R.style.DialogWindowTheme)) {
    @JvmField val dialogLayout: DialogLayout = DialogLayout(context)

    /**
     * density is never read here, unlike the library's DialogWrapper, which uses it to give the
     * dialog layout its elevation shadow.
     */
    init {
        window!!.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        dialogLayout.setTag(R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
        dialogLayout.clipChildren = false
        dialogLayout.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        setContentView(dialogLayout)
        dialogLayout.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        dialogLayout.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        dialogLayout.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        dialogLayout.setViewTreeOnBackPressedDispatcherOwner(this)
        onBackPressedDispatcher.addCallback(this) {
            if (properties.dismissOnBackPress) onDismissRequest.invoke()
        }
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    /**
     * properties.securePolicy and decorFitsSystemWindows are not applied here, unlike the library,
     * which sets or clears the window's FLAG_SECURE and its system-window fitting from them.
     */
    fun updateParameters(onDismissRequest: Function0<*>, properties: DialogProperties, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCanceledOnTouchOutside(properties.dismissOnClickOutside)
        dialogLayout.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        window!!.setLayout(
            if (properties.usePlatformDefaultWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun disposeComposition() {
        dialogLayout.disposeComposition()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        if (result && properties.dismissOnClickOutside) onDismissRequest.invoke()
        return result
    }

    override fun cancel() {
        // the dialog leaves only through onDismissRequest
    }
}
