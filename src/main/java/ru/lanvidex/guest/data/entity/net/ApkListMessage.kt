/*
 * Wraps a response whose list key holds ApkInfoMessage entries, next to result, code and message.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

data class ApkListMessage(
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("code") val code: Int?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("list") val list: List<ApkInfoMessage>?
)
