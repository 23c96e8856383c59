/*
 * Describes one APK entry, read by Gson from the file, forceupdate, name and version keys.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

/**
 * Used as the element type of ApkListMessage.list.
 */
data class ApkInfoMessage(
    @field:SerializedName("file") val file: String?,
    @field:SerializedName("forceupdate") val forceupdate: Boolean?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("version") val version: String?
)
