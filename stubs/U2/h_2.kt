// Stand-in for kotlinx.coroutines.channels.Channel.Factory (minified name): b is CHANNEL_DEFAULT_CAPACITY.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package U2

import kotlinx.coroutines.channels.Channel

class h_2 private constructor() {
    companion object {
        @JvmField val b: Int = Channel.CHANNEL_DEFAULT_CAPACITY
    }
}
