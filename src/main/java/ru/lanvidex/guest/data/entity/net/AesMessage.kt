/*
 * Holds a server JSON response that Gson decodes: result, code and message, plus aeskey, name and
 * access.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

data class AesMessage(
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("code") val code: Int?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("aeskey") val aeskey: String?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("access") val access: Boolean?
)
