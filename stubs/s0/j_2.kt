// Stand-in for androidx.compose.ui.input.pointer.PointerEventPass (minified name): p is the real pass.
package s0

import androidx.compose.ui.input.pointer.PointerEventPass

class j_2(@JvmField val p: PointerEventPass)
