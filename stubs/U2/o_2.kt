// Stand-in for kotlinx.coroutines.channels.ConflatedBufferedChannel (minified name): a channel of that capacity that
// drops by the given policy when full, made by the real Channel() factory (which gives a ConflatedBufferedChannel).
package U2

import kotlinx.coroutines.channels.Channel

class o_2(capacity: Int, onBufferOverflow: a_2, onUndeliveredElement: ((Any?) -> Unit)?) :
    e_2(Channel(capacity, onBufferOverflow.a, onUndeliveredElement))
