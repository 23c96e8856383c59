// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (minified name): the field a is
// EmptyPointerEvent.
@file:JvmName("v_2")

package s0

import androidx.compose.ui.input.pointer.PointerEvent

@JvmField
val a: i = i(PointerEvent(emptyList()))
