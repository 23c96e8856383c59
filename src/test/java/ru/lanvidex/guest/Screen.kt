/*
 * Finds Compose roots in the activity window and in every other attached window that
 * WindowManagerGlobal lists, then collects their unmerged semantics nodes after forcing measure
 * and layout. Text reads, node lookups, clicks and typing are all built on that list. Every query
 * starts from nodes(), which first idles the main looper. click and type idle it again after
 * running the semantics action, so the next read sees what the action caused. screenshot draws the
 * decor view into a bitmap and writes a PNG.
 */
package ru.lanvidex.guest

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** Reads and drives what an activity's Compose content shows, through its semantics tree. */
class Screen(private val activity: Activity) {

    /**
     * Depth-first in child order; a view that is a RootForTest ends the descent, so roots nested
     * inside a Compose view are not listed.
     */
    private fun roots(view: View = activity.window.decorView): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The tree after a measure and layout pass: Compose runs that pass when it draws, and under Robolectric the
     * window is not drawn (its visibility reads GONE), so a lazy list's new items would not show; the pass is run
     * here, as Compose's test rule does. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(): List<SemanticsNode> {
        ShadowLooper.idleMainLooper()
        val all = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { all += node; node.children.forEach(::walk) }
        // The unmerged tree keeps a button's text as its own child node, which is why click and
        // type climb parents to find the action.
        windows().flatMap { roots(it) }.forEach { it.measureAndLayoutForTest(); walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return all
    }

    /** The activity's window, then the windows over it (dialogs). */
    @Suppress("UNCHECKED_CAST")
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null)) as List<View>
        val decor = activity.window.decorView
        // Compared by identity so the decor is not listed twice; views that are not attached are
        // dropped.
        return listOf(decor) + views.filter { it !== decor && it.isAttachedToWindow }
    }

    private fun textOf(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty() +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText))).map(AnnotatedString::text) +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    /** Every text on the screen, in tree order. */
    fun texts(): List<String> = nodes().flatMap(::textOf).filter { it.isNotBlank() }

    /**
     * Exact match on any of the node's strings, first in tree order; the failure message lists
     * every text on the screen.
     */
    fun node(text: String): SemanticsNode = nodes().firstOrNull { n -> textOf(n).any { it == text } }
        ?: throw AssertionError("no \"$text\" on the screen: ${texts()}")

    /** Clicks the node showing [text], or the nearest clickable node around it. */
    fun click(text: String) {
        var n: SemanticsNode? = node(text)
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Throws when neither the node nor any ancestor has OnClick, for example for plain text
        // outside any button.
        val action = n?.config?.getOrNull(SemanticsActions.OnClick)?.action ?: throw AssertionError("\"$text\" is not clickable")
        action()
        ShadowLooper.idleMainLooper()
    }

    /** Types [value] into the text field labelled [label]. */
    fun type(label: String, value: String) {
        var n: SemanticsNode? = node(label)
        while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
        val action = n?.config?.getOrNull(SemanticsActions.SetText)?.action ?: throw AssertionError("\"$label\" takes no text")
        action(AnnotatedString(value))
        ShadowLooper.idleMainLooper()
    }

    fun screenshot(file: File) {
        val view = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, so a view that is not laid out yet
        // still gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
