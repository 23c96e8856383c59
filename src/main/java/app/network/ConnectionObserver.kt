package app.network

import connection.ConnectionMonitor
import ru.lanvidex.guest.presentation.GuestApp

/** Runs the connection monitor for the application. */
class ConnectionObserver(
    private val monitor: ConnectionMonitor,
    private val app: GuestApp,
) {
    /**
     * Delegates to the monitor, so this call lasts as long as watch runs.
     */
    suspend operator fun invoke() = monitor.watch(app)
}
