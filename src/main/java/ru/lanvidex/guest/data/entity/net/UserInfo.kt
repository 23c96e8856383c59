package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Status fields (result, code, message) share this type with profile fields; all are nullable, so
 * either group may be absent.
 */
data class UserInfo(
    @JsonName("result")
    val result: String?,
    @JsonName("code")
    val code: Int?,
    @JsonName("message")
    val message: String?,
    @JsonName("login")
    val login: String?,
    @JsonName("email")
    val email: String?,
    @JsonName("name")
    val name: String?,
    @JsonName("phone")
    val phone: String?,
    @JsonName("address")
    val address: String?,
    @JsonName("notify")
    val notify: Boolean?,
    @JsonName("email_verified")
    val emailVerified: Boolean?,
    @JsonName("phone_verified")
    val phoneVerified: Boolean?,
)
