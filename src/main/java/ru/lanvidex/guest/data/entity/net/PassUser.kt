/*
 * Holds one pass record as parsed by Gson from JSON; every property is nullable, so a key absent
 * from the response leaves that property null.
 */
package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName

data class PassUser(
    @SerializedName("cid")
    val cid: String?,
    @SerializedName("date_created")
    val date_created: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("file")
    val file: String?,
    @SerializedName("id")
    val id: Int?,
    @SerializedName("key")
    val key: String?,
    @SerializedName("oid")
    val oid: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("pid")
    val pid: String?,
    @SerializedName("ts")
    val ts: Long?,
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("vfrom")
    val vfrom: String?,
    @SerializedName("vto")
    val vto: String?,
    @SerializedName("url")
    val url: String?,
    @SerializedName("founder_uuid")
    val founderUUID: String?
)
