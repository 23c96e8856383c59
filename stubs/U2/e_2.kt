// Stand-in for kotlinx.coroutines.channels.BufferedChannel (minified name): a channel of that capacity that suspends
// when full, made by the real Channel() factory (which gives a BufferedChannel) and handed every call.
package U2

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

open class e_2 protected constructor(channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?) :
        this(Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement))
}
