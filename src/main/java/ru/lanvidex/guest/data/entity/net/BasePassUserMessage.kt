package ru.lanvidex.guest.data.entity.net

import h2.b_2

/**
 * passes may be null as well as empty; check both.
 */
data class BasePassUserMessage(
    @field:b_2("result") val result: String?,
    @field:b_2("code") val code: Int?,
    @field:b_2("message") val message: String?,
    @field:b_2("passes") val passes: List<PassUser>?
)
