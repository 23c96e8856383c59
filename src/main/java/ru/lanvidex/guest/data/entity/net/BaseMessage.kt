package ru.lanvidex.guest.data.entity.net

import h2.b_2

/**
 * result, code and message may each be null independently.
 */
data class BaseMessage(
    @field:b_2("result") val result: String?,
    @field:b_2("code") val code: Int?,
    @field:b_2("message") val message: String?
)
