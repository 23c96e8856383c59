// Stand-in for androidx.compose.foundation.lazy.LazyListIntervalContent (minified name): a LazyColumn's
// LazyListScope under the minified type. Its field a is the interval list (a(count, interval) = items), the static
// a(scope, key, content) is item(key); item content gets the item scope as x.c_2.
@file:Suppress("UNCHECKED_CAST")

package x

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class f_2(private val scope: LazyListScope) : LazyListScope by scope {
    @JvmField val a = Intervals(scope)

    class Intervals internal constructor(private val scope: LazyListScope) {
        fun a(count: Int, interval: I1.t_2) {
            val content = { itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int ->
                interval.c.invoke(c_2.of(itemScope), index, composer, changed)
                Unit
            }
            scope.items(count, interval.a as (Int) -> Any, interval.b as (Int) -> Any?,
                content as @Composable LazyItemScope.(Int) -> Unit)
        }
    }

    companion object {
        @JvmStatic fun a(scope: f_2, key: Any?, content: ComposableLambda) {
            val item = { itemScope: LazyItemScope, composer: Composer, changed: Int ->
                content.invoke(c_2.of(itemScope), composer, changed)
                Unit
            }
            scope.item(key, null, item as @Composable LazyItemScope.() -> Unit)
        }
    }
}
