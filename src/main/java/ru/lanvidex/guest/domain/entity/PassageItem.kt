package ru.lanvidex.guest.domain.entity

import ru.lanvidex.guest.domain.DeviceDto

data class PassageItem(
    val pass: CertificatePassageDto,
    val pointUuid: String,
    val validity: PassValidity,
    val device: DeviceDto?
) {
    /**
     * toPassageItems sets device only for ACTIVE passes whose point id matched a device.
     */
    val isActive: Boolean
        get() = device != null
}
