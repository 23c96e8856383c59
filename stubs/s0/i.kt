// Stand-in for androidx.compose.ui.input.pointer.PointerEvent (minified name): e is the real event.
package s0

import androidx.compose.ui.input.pointer.PointerEvent

class i(@JvmField val e: PointerEvent)
