/*
 * Matches passes to devices by point id, both normalized by normalizeUuid, and classifies each
 * pass's certificate window at a given time, producing one PassageItem per pass in input order.
 */
package ru.lanvidex.guest.domain.entity

import ru.lanvidex.guest.domain.DeviceDto
import java.util.Date

fun CertificatePassageDto.isValidAt(now: Date = Date()): Boolean {
    // Both bounds are inclusive, so a time equal to notBefore or notAfter counts as valid.
    return !now.before(cert.notBefore) && !now.after(cert.notAfter)
}

// Upper-cases the value and keeps only hex digits.
fun normalizeUuid(value: String?): String {
    // Null becomes empty; for example "ab-12" becomes "AB12".
    val src = (value ?: "").uppercase()
    val sb = StringBuilder()
    for (ch in src) {
        if (ch in '0'..'9' || ch in 'A'..'F') sb.append(ch)
    }
    return sb.toString()
}

fun CertificatePassageDto.pointUuid(): String {
    return normalizeUuid(getUUIDPoint())
}

fun List<CertificatePassageDto>.toPassageItems(
    devices: Collection<DeviceDto>,
    now: Date = Date()
): List<PassageItem> {
    // If two devices normalize to the same key, the later one wins.
    val devicesMap: Map<String, DeviceDto> =
        devices.associateBy { normalizeUuid(it.uuid) }

    return map { pass ->
        val pointUuid = pass.pointUuid()
        val validity = pass.validity(now)
        val matchedDevice = devicesMap[pointUuid]
        // An empty point id never gets a device, even when some device uuid normalizes to empty.
        PassageItem(
            pass = pass,
            pointUuid = pointUuid,
            validity = validity,
            device = if (pointUuid.isNotEmpty()) matchedDevice else null
        )
    }
}

fun CertificatePassageDto.validity(now: Date = Date()): PassValidity {
    return when {
        now.before(cert.notBefore) -> PassValidity.NOT_STARTED
        now.after(cert.notAfter) -> PassValidity.EXPIRED
        else -> PassValidity.ACTIVE
    }
}
