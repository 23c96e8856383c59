package ru.lanvidex.guest.data.entity.net

import h2.b_2

/**
 * list may be null, which differs from an empty list.
 */
data class ApkListMessage(
    @field:b_2("result") val result: String?,
    @field:b_2("code") val code: Int?,
    @field:b_2("message") val message: String?,
    @field:b_2("list") val list: List<ApkInfoMessage>?
)
