/*
 * Describes one log entry made of a numeric time, a status, a place and a message.
 */
package ru.lanvidex.guest.data.entity.logs

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is a var, so an entry can change after it is created.
 */
@Serializable
data class AppLog(
    @SerializedName("time")
    var time: Long,
    @SerializedName("status")
    var status: String,
    @SerializedName("place")
    var place: String,
    @SerializedName("message")
    var message: String
)
