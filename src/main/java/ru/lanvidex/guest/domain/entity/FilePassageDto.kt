/*
 * Stores a certificate record in file form: raw certificate bytes, a wrapped key with its vector,
 * validity strings, an alias and identifiers. Every field has a default, so an empty instance can
 * be built. Several fields are byte arrays, so equals and hashCode compare array contents rather
 * than references. Both cover the same fields and both leave out name, so records differing only
 * in name are equal.
 */
package ru.lanvidex.guest.domain.entity

data class FilePassageDto(
    val intermediateCert: ByteArray? = null,
    val name: String = "",
    val certPass: ByteArray? = null,
    val cid: String = "",
    val notAfter: String? = null,
    val notBefore: String? = null,
    val wrappedKey: ByteArray? = null,
    val vectorWrapped: ByteArray? = null,
    val aliasKey: String = "",
    val createAs: String? = null,
    val founderUUID: String? = null,
) {
    /**
     * contentEquals on nullable arrays treats two nulls as equal, and null against non-null as
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as FilePassageDto

        if (!intermediateCert.contentEquals(other.intermediateCert)) return false
        if (!certPass.contentEquals(other.certPass)) return false
        if (cid != other.cid) return false
        if (notAfter != other.notAfter) return false
        if (notBefore != other.notBefore) return false
        if (!wrappedKey.contentEquals(other.wrappedKey)) return false
        if (!vectorWrapped.contentEquals(other.vectorWrapped)) return false
        if (aliasKey != other.aliasKey) return false
        if (createAs != other.createAs) return false
        if (founderUUID != other.founderUUID) return false

        return true
    }

    /**
     * Folds each field in with a multiplier of 31 and uses 0 for null. With only cid set, the
     * result is 31^7 times cid.hashCode(), wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = intermediateCert?.contentHashCode() ?: 0
        result = 31 * result + (certPass?.contentHashCode() ?: 0)
        result = 31 * result + cid.hashCode()
        result = 31 * result + (notAfter?.hashCode() ?: 0)
        result = 31 * result + (notBefore?.hashCode() ?: 0)
        result = 31 * result + (wrappedKey?.contentHashCode() ?: 0)
        result = 31 * result + (vectorWrapped?.contentHashCode() ?: 0)
        result = 31 * result + aliasKey.hashCode()
        result = 31 * result + (createAs?.hashCode() ?: 0)
        result = 31 * result + (founderUUID?.hashCode() ?: 0)
        return result
    }
}
