/*
 * Holds a user's profile as parsed by Gson, along with the result, code and message fields that
 * arrive in the same JSON object.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable; emailVerified and phoneVerified read the snake_case keys
 * "email_verified" and "phone_verified", and notify is a Boolean.
 */
data class UserInfo(
    @SerializedName("result")
    val result: String?,
    @SerializedName("code")
    val code: Int?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("login")
    val login: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("address")
    val address: String?,
    @SerializedName("notify")
    val notify: Boolean?,
    @SerializedName("email_verified")
    val emailVerified: Boolean?,
    @SerializedName("phone_verified")
    val phoneVerified: Boolean?,
)
