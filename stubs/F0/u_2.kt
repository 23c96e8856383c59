// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (minified name): a is the real key.
package F0

import androidx.compose.ui.semantics.SemanticsPropertyKey

data class u_2(@JvmField val a: SemanticsPropertyKey<*>)
