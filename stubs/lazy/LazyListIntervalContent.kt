// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (internal in foundation): a LazyColumn's
// LazyListScope. Its intervals.addInterval(count, interval) is items(count, key, contentType, itemContent), the static
// item(scope, key, content) is item(key).
@file:Suppress("UNCHECKED_CAST")

package lazy

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class LazyListIntervalContent(private val scope: LazyListScope) : LazyListScope by scope {
    @JvmField val intervals = Intervals(scope)

    class Intervals internal constructor(private val scope: LazyListScope) {
        // Hands the interval straight to the wrapped scope's items() instead of storing it, so
        // intervals keeps no list to read back.
        fun addInterval(count: Int, interval: LazyListInterval) {
            val content = { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                interval.item.invoke(itemScope, index, composer, changed)
                Unit
            }
            scope.items(count, interval.key as (Int) -> Any, interval.type as (Int) -> Any?,
                content as @Composable LazyItemScope.(Int) -> Unit)
        }
    }

    companion object {
        @JvmStatic fun item(scope: LazyListIntervalContent, key: Any?, content: ComposableLambda) {
            val item = { itemScope: LazyItemScope, composer: Composer, changed: Int ->
                content.invoke(itemScope, composer, changed)
                Unit
            }
            scope.item(key, null, item as @Composable LazyItemScope.() -> Unit)
        }
    }
}
