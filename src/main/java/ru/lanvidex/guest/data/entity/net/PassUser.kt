package ru.lanvidex.guest.data.entity.net

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Every field is nullable, so callers must null-check each one; only id (Int) and ts (Long) are
 * not strings.
 */
data class PassUser(
    @JsonName("cid")
    val cid: String?,
    @JsonName("date_created")
    val date_created: String?,
    @JsonName("name")
    val name: String?,
    @JsonName("file")
    val file: String?,
    @JsonName("id")
    val id: Int?,
    @JsonName("key")
    val key: String?,
    @JsonName("oid")
    val oid: String?,
    @JsonName("phone")
    val phone: String?,
    @JsonName("pid")
    val pid: String?,
    @JsonName("ts")
    val ts: Long?,
    @JsonName("uid")
    val uid: String?,
    @JsonName("vfrom")
    val vfrom: String?,
    @JsonName("vto")
    val vto: String?,
    @JsonName("url")
    val url: String?,
    @JsonName("founder_uuid")
    val founderUUID: String?
)
