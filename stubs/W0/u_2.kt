// Stand-in for androidx.compose.ui.window.DialogWrapper (minified name; the library's class is file-private): a
// ComponentDialog whose content view is the DialogLayout g. updateParameters keeps the dismiss callback, the
// properties and the layout direction current; back presses and outside touches dismiss as the properties say.
package W0

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.addCallback
import androidx.activity.setViewTreeOnBackPressedDispatcherOwner
import androidx.compose.ui.R
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.UUID
import android.view.ContextThemeWrapper

class u_2(
    private var onDismissRequest: G2.a_2<*>,
    private var properties: s_2,
    composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) : ComponentDialog(ContextThemeWrapper(composeView.context, R.style.DialogWindowTheme)) {
    @JvmField val g: r_2 = r_2(context)

    init {
        window!!.requestFeature(android.view.Window.FEATURE_NO_TITLE)
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        g.setTag(R.id.compose_view_saveable_id_tag, "Dialog:$dialogId")
        g.clipChildren = false
        g.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        setContentView(g)
        g.setViewTreeLifecycleOwner(composeView.findViewTreeLifecycleOwner())
        g.setViewTreeViewModelStoreOwner(composeView.findViewTreeViewModelStoreOwner())
        g.setViewTreeSavedStateRegistryOwner(composeView.findViewTreeSavedStateRegistryOwner())
        g.setViewTreeOnBackPressedDispatcherOwner(this)
        onBackPressedDispatcher.addCallback(this) {
            if (properties.a.dismissOnBackPress) onDismissRequest.a()
        }
        updateParameters(onDismissRequest, properties, layoutDirection)
    }

    fun updateParameters(onDismissRequest: G2.a_2<*>, properties: s_2, layoutDirection: LayoutDirection) {
        this.onDismissRequest = onDismissRequest
        this.properties = properties
        setCanceledOnTouchOutside(properties.a.dismissOnClickOutside)
        g.layoutDirection = if (layoutDirection == LayoutDirection.Rtl) View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
        window!!.setLayout(
            if (properties.a.usePlatformDefaultWidth) ViewGroup.LayoutParams.WRAP_CONTENT else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )
    }

    fun disposeComposition() {
        g.disposeComposition()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        if (result && properties.a.dismissOnClickOutside) onDismissRequest.a()
        return result
    }

    override fun cancel() {
        // the dialog leaves only through onDismissRequest
    }
}
