/*
 * Update description in which only version lacks a default; it implements Java Serializable.
 */
package ru.lanvidex.guest.domain.entity

import java.io.Serializable

data class UpdateInfoDto(
    val urlDownload: String = "",
    val version: String,
    val fileName: String = "",
    val forceUpdate: Boolean = false,
    val needUpdate: Boolean = false
) : Serializable
