/*
 * Turns the platform's network callbacks into a bare signal on a producer scope. The signal
 * carries no network details, so the receiver has to query connectivity itself.
 */
package app.network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.channels.ProducerScope

/** Sends Unit into [scope] whenever the default network comes, goes or changes. */
class NetworkCallback(private val scope: ProducerScope<Unit>) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        // trySend never blocks the callback thread; if the channel is full or closed the send just
        // fails and this event is not delivered.
        scope.trySend(Unit)
    }

    override fun onLost(network: Network) {
        scope.trySend(Unit)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        scope.trySend(Unit)
    }
}
