// Stand-in for compose-animation's AnimatedContentTransitionScopeImpl (invented name): targetSizes is its
// targetSizeMap.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.flow

import androidx.compose.animation.AnimatedContentTransitionScopeImpl

class FilterTransitionScope(@JvmField val scope: AnimatedContentTransitionScopeImpl<Any?>) {
    val targetSizes get() = scope.targetSizeMap
}
