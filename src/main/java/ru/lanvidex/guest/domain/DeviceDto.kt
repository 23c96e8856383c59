/*
 * Immutable holder for one device's name, model, MAC, UUID, rsi and timestamp.
 */
package ru.lanvidex.guest.domain

data class DeviceDto(
    val name: String,
    val model: String,
    val mac: String,
    val uuid: String,
    val rsi: Long,
    val timestamp: Long
)
