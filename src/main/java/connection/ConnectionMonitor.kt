/*
 * Turns network callbacks into an online/offline Flow: every event is mapped to a fresh isOnline
 * check, and distinctUntilChanged drops repeats, so collectors see only changes.
 */
package connection

import app.network.NetworkCallbackRegistrar
import app.util.VersionUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import ru.lanvidex.guest.presentation.GuestApp

/** Watches the device's network for the app. */
class ConnectionMonitor {
    /** Whether the app is online: now, and again after every change of the default network. */
    fun watch(app: GuestApp): Flow<Boolean> {
        val check = VersionUtils {}
        // NetworkCallbackRegistrar(app) is called with the flow's producer scope; whatever it
        // sends is discarded by map, which checks isOnline anew each time.
        return callbackFlow { NetworkCallbackRegistrar(app)(this) }
            .map { check.isOnline(app) }
            .distinctUntilChanged()
    }
}
