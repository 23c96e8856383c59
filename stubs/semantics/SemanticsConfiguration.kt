// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration, whose property map is internal: props is that
// map, keyed by the real keys.
package semantics

class SemanticsConfiguration(configuration: androidx.compose.ui.semantics.SemanticsConfiguration) {
    @JvmField val props: Map<androidx.compose.ui.semantics.SemanticsPropertyKey<*>, Any?> =
        configuration.associate { (key, value) -> key to value }
}
