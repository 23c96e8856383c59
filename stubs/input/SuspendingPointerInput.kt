// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt's private EmptyPointerEvent (a pointer
// event with no changes).
@file:JvmName("SuspendingPointerInput")

package input

import androidx.compose.ui.input.pointer.PointerEvent

@JvmField
val EmptyPointerEvent: PointerEvent = PointerEvent(emptyList())
