/*
 * Keeps a user's email, verification state and login flag with defaults, plus two byte arrays and
 * an alias string.
 */
package ru.lanvidex.guest.data.entity

data class UserStore(
    val email: String,
    val verification: String? = null,
    val needVerification: Boolean = true,
    val logged: Boolean = false,
    val encryptedKey: ByteArray,
    val vectorWrapped: ByteArray,
    val aliasKey: String
)
