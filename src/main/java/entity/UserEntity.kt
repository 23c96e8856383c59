package entity

/**
 * A row of user_tb. The password is kept only encrypted, under a Keystore key named by aliasKey.
 */
data class UserEntity(
    @JvmField var userId: Long = 0,
    @JvmField var email: String,
    @JvmField var encryptedKey: ByteArray? = null,
    @JvmField var vectorWrapped: ByteArray? = null,
    @JvmField var aliasKey: String? = null,
    @JvmField var verification: String? = null,
    @JvmField var needVerification: Boolean = true,
    @JvmField var logged: Boolean = false,
    @JvmField var lastLoginAt: Long = 0
)
