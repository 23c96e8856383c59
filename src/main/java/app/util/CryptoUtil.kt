/*
 * Encrypts byte data with AES/GCM under keys generated inside the Android keystore, and decrypts
 * it with the IV returned by encryption. It also removes those keys and signs data with a given
 * private key. encrypt and decrypt share only the alias, since the key stays in the keystore, so a
 * caller must keep the IV and ciphertext together and decrypt with the same alias.
 */
package app.util

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import java.security.PrivateKey
import java.security.Signature
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * Secrets at rest (user passwords, the private keys of passes) are encrypted with AES/GCM under
 * a key of their own in AndroidKeyStore, named by an alias; the row keeps the IV and the
 * ciphertext.
 */
object CryptoUtil {
    private const val KEYSTORE = "AndroidKeyStore"
    private const val TRANSFORMATION = "AES/GCM/NoPadding"

    /** A new key under keyAlias encrypts inputData; returns (iv, ciphertext). */
    @JvmStatic
    fun encrypt(inputData: ByteArray, keyAlias: String): Pair<ByteArray, ByteArray> {
        val generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE)
        generator.init(
            KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .setKeySize(256)
                .build()
        )
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // Each call generates a new key under keyAlias; decrypt later fetches the key by that
        // alias, so a result decrypts only while the alias still holds the key from this call.
        cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey())
        // cipher.iv is the IV the cipher chose at init; doFinal returns the ciphertext with the
        // GCM tag appended.
        return cipher.iv to cipher.doFinal(inputData)
    }

    /** Wraps the private key of a pass: the same as [encrypt]. */
    @JvmStatic
    fun wrapKey(keyBytes: ByteArray, keyAlias: String): Pair<ByteArray, ByteArray> = encrypt(keyBytes, keyAlias)

    /** Throws when the alias is gone or the data was not encrypted under it. */
    @JvmStatic
    fun decrypt(vector: ByteArray?, data: ByteArray, keyAlias: String): ByteArray {
        val key = keyStore().getKey(keyAlias, null) as SecretKey
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // The 128-bit tag length matches the GCM default used by encrypt; a null vector makes
        // GCMParameterSpec throw.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(128, vector))
        return cipher.doFinal(data)
    }

    /** Removes the key; a null or unknown alias is ignored. */
    @JvmStatic
    fun deleteAlias(keyAlias: String?) {
        if (keyAlias == null) return
        val keyStore = keyStore()
        if (keyStore.containsAlias(keyAlias)) keyStore.deleteEntry(keyAlias)
    }

    @JvmStatic
    fun deleteKeyAlias(keyAlias: String?) = deleteAlias(keyAlias)

    /** SHA-256 signature of data with the private key of a pass (ECDSA or RSA by the key). */
    @JvmStatic
    fun sign(privateKey: PrivateKey, data: ByteArray): ByteArray {
        // Any algorithm name other than "EC" is signed as RSA.
        val algorithm = if (privateKey.algorithm == "EC") "SHA256withECDSA" else "SHA256withRSA"
        val signature = Signature.getInstance(algorithm)
        signature.initSign(privateKey)
        signature.update(data)
        return signature.sign()
    }

    /**
     * load(null) must run before the keystore can be queried.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(KEYSTORE).apply { load(null) }
}
