/*
 * Pairs a version string with a URL; both are required and non-null.
 */
package ru.lanvidex.guest.domain.entity

data class LastDownloadDto(
    val version: String,
    val url: String,
)
