package entity

/**
 * A row of passge_tb: one pass of a user, its certificates and its private key wrapped by the
 * Keystore key named by aliasKey.
 */
data class PassageEntity(
    @JvmField val passageId: Long,
    @JvmField val userId: Long?,
    @JvmField val cid: String,
    @JvmField val certPass: ByteArray,
    @JvmField val certIntermediate: ByteArray,
    @JvmField val notAfter: String?,
    @JvmField val notBefore: String?,
    @JvmField val commentUser: String,
    @JvmField val commentRoot: String,
    @JvmField val createAs: String?,
    @JvmField val wrappedKey: ByteArray,
    @JvmField val vectorWrapped: ByteArray?,
    @JvmField val aliasKey: String?,
    @JvmField val founderUUID: String?,
    @JvmField val color: Int?,
    @JvmField val localName: String?
)
