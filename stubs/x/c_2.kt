// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (minified name): a real item scope under the minified type.
package x

import androidx.compose.foundation.lazy.LazyItemScope

class c_2 private constructor(private val scope: LazyItemScope) : LazyItemScope by scope {
    override fun equals(other: Any?): Boolean = scope == (if (other is c_2) other.scope else other)
    override fun hashCode(): Int = scope.hashCode()

    companion object {
        @JvmStatic fun of(scope: LazyItemScope): c_2 = scope as? c_2 ?: c_2(scope)
    }
}
