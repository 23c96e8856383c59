/*
 * Gson model of the bare result, code and message response that the other messages here repeat.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

data class BaseMessage(
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("code") val code: Int?,
    @field:SerializedName("message") val message: String?
)
