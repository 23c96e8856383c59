// Stand-in for compose-animation's AnimatedContentTransitionScopeImpl (internal): scope is the real scope,
// targetSizeMap its map of target sizes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package animation

class AnimatedContentTransitionScopeImpl(@JvmField val scope: androidx.compose.animation.AnimatedContentTransitionScopeImpl<Any?>) {
    val targetSizeMap get() = scope.targetSizeMap
}
