// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified name): a and pointerInput
// (hand-renamed) are pointerInput(key1, block), the block being a project suspend lambda on the PointerInputScope;
// the field a is EmptyPointerEvent.
@file:JvmName("v_2")

package s0

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput

@Suppress("UNCHECKED_CAST")
fun a(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier =
    modifier.pointerInput(key1, block as suspend PointerInputScope.() -> Unit)

fun pointerInput(modifier: Modifier, key1: Any?, block: Function2<*, *, *>): Modifier = a(modifier, key1, block)

@JvmField
val a: i = i(PointerEvent(emptyList()))
