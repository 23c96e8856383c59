package ru.lanvidex.guest.domain.entity

import ru.lanvidex.guest.domain.DeviceDto

data class PassageItem(
    val pass: CertificatePassageDto,
    val pointUuid: String,
    val validity: PassValidity,
    val device: DeviceDto?
) {
    /**
     * toPassageItems sets device for every pass whose point id matched a device; active also needs it valid now.
     */
    val isActive: Boolean
        get() = device != null && validity == PassValidity.ACTIVE
}
