// Stand-in for an R8 lambda group of compose (minified name): class-id 1 is Dialog's SideEffect
// { dialog.updateParameters(onDismissRequest, properties, layoutDirection) }.
package C

import androidx.compose.ui.unit.LayoutDirection

class K_2(
    @JvmField val a: W0.u_2,
    @JvmField val b: G2.a_2<*>,
    @JvmField val c: W0.s_2,
    @JvmField val d: LayoutDirection,
    @JvmField val e: Int,
) : G2.a_2<Any?> {
    override fun a(): Any? {
        a.updateParameters(b, c, d)
        return Unit
    }
}
