package ru.lanvidex.guest.data.entity.net

import h2.b_2

/**
 * forceupdate is nullable, so callers must decide how to treat null; version is a String.
 */
data class ApkInfoMessage(
    @field:b_2("file") val file: String?,
    @field:b_2("forceupdate") val forceupdate: Boolean?,
    @field:b_2("name") val name: String?,
    @field:b_2("version") val version: String?
)
