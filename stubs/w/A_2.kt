// Stand-in for a foundation-layout WindowInsets implementation (minified name): the zero insets the navigation bar
// gets, its padding being applied by the modifier (w.b0_2).
package w

import androidx.compose.foundation.layout.WindowInsets

class A_2 : WindowInsets by WindowInsets(0, 0, 0, 0)
