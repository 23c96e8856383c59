// Stand-in for kotlinx.coroutines.channels.BufferOverflow (minified name): a is the real policy.
package U2

import kotlinx.coroutines.channels.BufferOverflow

enum class a_2(@JvmField val a: BufferOverflow) {
    SUSPEND(BufferOverflow.SUSPEND),
    DROP_OLDEST(BufferOverflow.DROP_OLDEST),
    DROP_LATEST(BufferOverflow.DROP_LATEST),
}
