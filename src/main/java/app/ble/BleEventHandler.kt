package app.ble

import ru.lanvidex.guest.domain.entity.inner.MessageCode

/**
 * The finish and fail listener of ble.BleConnection: e(counter, cid) when the door opened, e(code, args)
 * when the session failed. Each listener overrides the event it handles.
 */
interface BleEventHandler {
    fun e(counter: Int, cid: String) {}

    fun e(code: MessageCode, args: List<String>) {}
}
