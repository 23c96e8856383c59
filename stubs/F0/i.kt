// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (minified name): a is its property map, keyed by
// the key stand-ins (F0.u_2).
package F0

import androidx.compose.ui.semantics.SemanticsConfiguration

class i(configuration: SemanticsConfiguration) {
    @JvmField val a: Map<u_2, Any?> = configuration.associate { (key, value) -> u_2(key) to value }
}
