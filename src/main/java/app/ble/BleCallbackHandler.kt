/*
 * As a fun interface, it can be passed as a lambda that takes one BaseLogDto.
 */
package app.ble

import ru.lanvidex.guest.domain.entity.logs.BaseLogDto

/** Log sink of the BLE classes (BleConnection, BleGattCallback, the crypto protocols); log writes one entry. */
fun interface BleCallbackHandler {
    fun log(dto: BaseLogDto)
}
