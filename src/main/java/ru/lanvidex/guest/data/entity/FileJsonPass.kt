/*
 * Describes a pass decoded from JSON; its snake_case property names serve directly as the JSON
 * keys.
 */
package ru.lanvidex.guest.data.entity

import kotlinx.serialization.Serializable

@Serializable
data class FileJsonPass(
    val device_id: String?,
    val serial: String?,
    val not_before: String?,
    val not_after: String?,
    val created_at: String?
)
