/*
 * Response carrying result, code and message plus a passes list of PassUser items, each field null
 * when absent.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

data class BasePassUserMessage(
    @field:SerializedName("result") val result: String?,
    @field:SerializedName("code") val code: Int?,
    @field:SerializedName("message") val message: String?,
    @field:SerializedName("passes") val passes: List<PassUser>?
)
