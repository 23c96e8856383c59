package ru.lanvidex.guest.data.entity.net

import h2.b_2

/**
 * Every field is nullable; access null is not the same as false.
 */
data class AesMessage(
    @field:b_2("result") val result: String?,
    @field:b_2("code") val code: Int?,
    @field:b_2("message") val message: String?,
    @field:b_2("aeskey") val aeskey: String?,
    @field:b_2("name") val name: String?,
    @field:b_2("access") val access: Boolean?
)
