/*
 * Holds one snapshot of app and device details for log data. Every value is a plain string except
 * a list of permission names, and the shape suits JSON through either Gson or
 * kotlinx.serialization.
 */
package ru.lanvidex.guest.data.entity.logs

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AndroidDevice(
    @SerializedName("APP_VERSION_NAME")
    val versionName: String,
    @SerializedName("APP_NAME")
    val appName: String,
    @SerializedName("ANDROID_VERSION")
    val androidVersion: String,

    @SerializedName("BRAND")
    val brand: String,
    @SerializedName("DEVICE")
    val device: String,
    @SerializedName("MODEL")
    val model: String,

    @SerializedName("DENSITY")
    val density: String,
    @SerializedName("DENSITY_DPI")
    val densityDpi: String,
    @SerializedName("HEIGHT_PX")
    val heightPx: String,
    @SerializedName("WIDTH_PX")
    val widthPx: String,

    @SerializedName("BOARD")
    val board: String,
    @SerializedName("BOOTLOADER")
    val bootloader: String,
    @SerializedName("HARDWARE")
    val hardware: String,
    @SerializedName("HOST")
    val host: String,
    @SerializedName("MANUFACTURER")
    val manufacturer: String,
    @SerializedName("permission")
    val permission: List<String>
)
