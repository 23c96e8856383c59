// Stand-in for androidx.compose.ui.graphics.Color under an invented name (minified g0.u_2): a boxed colour; its
// constants are g0.u_2's.
package graphics

class Color(a: Long) : g0.u_2(a)
