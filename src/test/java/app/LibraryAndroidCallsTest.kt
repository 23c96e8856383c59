/*
 * Robolectric tests that call Android- and Compose-bound helpers directly: saved-state creators,
 * lifecycle-gated flow collection, a layout node and placement block, a text-input session runner
 * and a cursor modifier. Coroutine cases advance with yield. Layout and drawing cases set content
 * on a Robolectric activity and idle the main looper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.os.Parcel
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.customview.view.AbsSavedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.RecomposeScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.PlatformTextInputService
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.unit.Density
import app.flow.ResourceGuardedRunner
import app.flow.textFieldCursor
import app.lifecycle.LifecycleWorkCoroutine
import app.lifecycle.RepeatOnLifecycleCoroutine
import app.state.SavedStateCreator
import app.widget.WidgetSavedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import ui.text.CanvasDrawer
import ui.text.HandwritingTextNode
import layout.Placeable
import layout.PlacementScope
import kotlin.coroutines.EmptyCoroutineContext

/** Public calls of the first commit's library-style helpers that need Android or Compose. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LibraryAndroidCallsTest {
    /**
     * Writes the given data and rewinds to position 0, so the creator reads from the start of what
     * was written.
     */
    private fun parcel(write: Parcel.() -> Unit) = Parcel.obtain().apply { write(); setDataPosition(0) }

    @Test
    fun savedStateCreatorRestoresEachKind() {
        // Kind 0 with a null super state yields the shared EMPTY_STATE instance itself.
        assertSame(AbsSavedState.EMPTY_STATE, SavedStateCreator(0).createFromParcel(parcel { writeParcelable(null, 0) }))
        // Kind 0 refuses a non-null super state (a Bundle here) with IllegalStateException.
        assertThrows(IllegalStateException::class.java) {
            SavedStateCreator(0).createFromParcel(parcel { writeParcelable(Bundle(), 0) }, null)
        }
        // Kind 1 builds a WidgetSavedState, whose null super state also becomes EMPTY_STATE.
        val widget = SavedStateCreator(1).createFromParcel(parcel { writeParcelable(null, 0) }, null) as WidgetSavedState
        assertSame(AbsSavedState.EMPTY_STATE, widget.superState)
        assertTrue(SavedStateCreator(2).createFromParcel(parcel { writeParcelable(null, 0) }) is View.BaseSavedState)
    }

    /**
     * A produce-state scope outside composition: the value lives in a plain mutable state, and
     * coroutines run in the test's scope. awaitDispose suspends until it is cancelled.
     */
    private class Scope<T>(initial: T, scope: CoroutineScope) : ProduceStateScope<T>,
        MutableState<T> by mutableStateOf(initial), CoroutineScope by scope {
        override suspend fun awaitDispose(onDispose: () -> Unit): Nothing = awaitCancellation()
    }

    @Test
    fun lifecycleCollectionRunsOnlyWhileStarted() = runBlocking<Unit> {
        // The owner's lifecycle getter returns the registry being built, which is why the
        // self-reference uses lateinit.
        lateinit var registry: LifecycleRegistry
        registry = LifecycleRegistry(object : LifecycleOwner { override val lifecycle get() = registry })
        // Below STARTED, so collection must not begin yet.
        registry.currentState = Lifecycle.State.CREATED
        val flow = MutableStateFlow(1)
        val state = Scope(0, this)
        // Runs in its own job, so the test can move the lifecycle and later wait for the
        // collection to end.
        val job = launch { RepeatOnLifecycleCoroutine(registry, Lifecycle.State.STARTED, EmptyCoroutineContext, flow)(state) }
        yield()
        assertEquals(0, state.value)
        registry.currentState = Lifecycle.State.STARTED
        yield()
        assertEquals(1, state.value)
        flow.value = 2
        yield()
        assertEquals(2, state.value)
        registry.currentState = Lifecycle.State.CREATED
        flow.value = 3
        yield()
        // Back at CREATED the collection stops, so 3 never arrives and the state keeps 2.
        assertEquals(2, state.value)
        registry.currentState = Lifecycle.State.DESTROYED
        // DESTROYED ends the helper's coroutine. The timeout turns a hang into a failure.
        withTimeout(5_000) { job.join() }
        // with a context of its own the flow is collected there
        LifecycleWorkCoroutine(Dispatchers.Default, flowOf(5), state)()
        assertEquals(5, state.value)
    }

    /**
     * The modifier element for the node under test. It is equal by class and has a constant hash,
     * so an unchanged element reuses its node.
     */
    private class Handwriting : ModifierNodeElement<HandwritingTextNode>() {
        override fun create() = HandwritingTextNode(object : Function0<Any?> { override fun invoke() = true })
        override fun update(node: HandwritingTextNode) {}
        override fun hashCode() = 0
        override fun equals(other: Any?) = other is Handwriting
    }

    @Test
    fun handwritingNodeWidensItsChildPastItsBounds() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var outer: LayoutCoordinates? = null
        var child: LayoutCoordinates? = null
        var centring: LayoutCoordinates? = null
        var centred: LayoutCoordinates? = null
        activity.setContent {
            // A 100 dp box carrying the handwriting node. Its child fills whatever size the node
            // gives it.
            Box(Modifier.size(100.dp).onPlaced { outer = it }.then(Handwriting())) {
                Box(Modifier.fillMaxSize().onPlaced { child = it })
            }
            // the kind-1 placer centres a child in the given space, past its edge when the child is larger
            Layout({ Box(Modifier.onPlaced { centred = it }) }, Modifier.onPlaced { centring = it }) { measurables, _ ->
                val placeable = measurables[0].measure(Constraints.fixed(60, 60))
                // Centring gives x = (100 - 60) / 2 = 20 and y = (50 - 60) / 2 = -5, which is
                // above the top edge, as checked below.
                layout(100, 50) { CanvasDrawer(100, 50, Placeable(placeable)).invoke(PlacementScope(this)) }
            }
        }
        ShadowLooper.idleMainLooper()
        val density = activity.resources.displayMetrics.density
        val h = Math.round(10 * density)
        val v = Math.round(40 * density)
        // The child is larger than the box by 10 dp on each side and 40 dp above and below. At
        // density 1, a 100 by 100 box holds a 120 by 180 child.
        assertEquals(outer!!.size, IntSize(child!!.size.width - 2 * h, child!!.size.height - 2 * v))
        // The child also sits that far up and left of the box: at density 1, (-10, -40).
        assertEquals(Offset(-h.toFloat(), -v.toFloat()), outer!!.localPositionOf(child!!, Offset.Zero))
        assertEquals(Offset(20f, -5f), centring!!.localPositionOf(centred!!, Offset.Zero))
    }

    /**
     * An empty field at density 1, with a recompose scope that ignores invalidation. That is
     * enough for input and cursor code that needs no composition.
     */
    private fun textField() = LegacyTextFieldState(
        TextDelegate(AnnotatedString(""), TextStyle.Default, density = Density(1f), fontFamilyResolver = createFontFamilyResolver(RuntimeEnvironment.getApplication())),
        object : RecomposeScope { override fun invalidate() {} }, null,
    )

    @Test
    fun inputSessionFollowsWriteableStateAndEndsWithTheRunner() = runBlocking<Unit> {
        val calls = mutableListOf<String>()
        // Records start and stop calls in order. The other platform calls do nothing.
        val service = TextInputService(object : PlatformTextInputService {
            override fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: (List<EditCommand>) -> Unit, onImeActionPerformed: (ImeAction) -> Unit) { calls += "start" }
            override fun stopInput() { calls += "stop" }
            override fun showSoftwareKeyboard() {}
            override fun hideSoftwareKeyboard() {}
            override fun updateState(oldValue: TextFieldValue?, newValue: TextFieldValue) {}
        })
        // The field is focused from the start, so the writeable flag alone decides whether a
        // session runs.
        val field = textField().apply { hasFocus = true }
        val writeable = mutableStateOf(true)
        val job = launch {
            ResourceGuardedRunner(selection.LegacyTextFieldState(field), writeable, service, TextFieldSelectionManager(), ImeOptions.Default).run()
        }
        // Writes the flag and sends apply notifications, so snapshot observers outside composition
        // see it. It then yields three times for the runner to react.
        suspend fun step(value: Boolean) { writeable.value = value; Snapshot.sendApplyNotifications(); repeat(3) { yield() } }
        step(true)
        assertEquals(listOf("start"), calls)
        step(false)
        assertEquals(listOf("start", "stop"), calls)
        step(true)
        job.cancel()
        job.join()
        // The last true starts a second session, and cancelling the runner stops it, which gives
        // four entries.
        assertEquals(listOf("start", "stop", "start", "stop"), calls)
    }

    @Test
    fun cursorIsDrawnOnlyInAFocusedField() {
        // The window is focused, so only the field's own focus varies between draws.
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup().windowFocusChanged(true)
        val field = textField()
        var shaded = 0
        // Counts shader creations as the sign that the cursor brush was used to draw.
        val brush = object : ShaderBrush() {
            override fun createShader(size: Size) = LinearGradientShader(Offset.Zero, Offset(1f, 0f), listOf(Color.Black, Color.Black)).also { shaded++ }
        }
        controller.get().setContent {
            Box(Modifier.size(10.dp).textFieldCursor(brush, selection.LegacyTextFieldState(field), TextFieldValue("ab"), OffsetMapping.Identity))
        }
        // Idles the looper, then draws the whole window into a bitmap of its size so the draw
        // modifiers run.
        fun draw() = ShadowLooper.idleMainLooper().also {
            val view = controller.get().window.decorView
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        }
        draw()
        assertEquals(0, shaded)
        field.hasFocus = true
        draw()
        // Focusing the same field, with unchanged content, is enough for the next draw to use the
        // brush.
        assertTrue(shaded > 0)
    }
}
