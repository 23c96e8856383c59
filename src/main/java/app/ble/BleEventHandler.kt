/*
 * Both events have empty default bodies, so an event a listener does not override is silently
 * ignored.
 */
package app.ble

import ru.lanvidex.guest.domain.entity.inner.MessageCode

/**
 * The finish and fail listener of ble.BleConnection: onFinished(counter, cid) when the door opened, onFailed(code, args)
 * when the session failed. Each listener overrides the event it handles.
 */
interface BleEventHandler {
    fun onFinished(counter: Int, cid: String) {}

    fun onFailed(code: MessageCode, args: List<String>) {}
}
