package app.network

import android.content.Context
import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import ru.lanvidex.guest.presentation.GuestApp

/**
 * Sets up the OS-level network callback and removes it automatically
 * when the producer scope is closed.
 */
class NetworkCallbackRegistrar(private val app: GuestApp) {
    suspend operator fun invoke(scope: ProducerScope<Unit>) {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val callback = NetworkCallback(scope)

        // Emit once immediately, before the callback is registered
        scope.trySend(Unit)

        cm.registerDefaultNetworkCallback(callback)
        // Suspends until the collector cancels or the channel closes, then unregisters, so the
        // system stops holding the callback once collection ends.
        scope.awaitClose { cm.unregisterNetworkCallback(callback) }
    }
}
