/*
 * Ends a BLE session with an error toast, either after 6 s without a response when invoked or as
 * soon as the connection reports a failure.
 */
package app.ble

import kotlinx.coroutines.delay
import ru.lanvidex.guest.domain.entity.inner.MessageCode
import ru.lanvidex.guest.domain.entity.inner.MessageToast

class NoResponseTimeout(private val repository: BleRepositoryImpl) : BleEventHandler {

    suspend operator fun invoke() {
        delay(6000)
        repository.finish(MessageToast(code = MessageCode.BLE_DEVICE_NO_RESPONSE))
    }

    // The session failed: it ends with the failure's toast.
    override fun onFailed(code: MessageCode, args: List<String>) {
        repository.finish(MessageToast(code = code, args = args))
    }
}
