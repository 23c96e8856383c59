// Stand-in for kotlinx.coroutines' Dispatchers (invented name): dispatcher = Dispatchers.Main.
package app.dispatch

import app.coroutine.dispatch.Dispatcher
import kotlinx.coroutines.Dispatchers

object PlatformDispatchers {
    @JvmField
    val dispatcher = Dispatcher(Dispatchers.Main)
}
