/*
 * Holds a certificate, its intermediate certificate and private key, plus naming metadata, and
 * reads three identifiers from the certificate. The UID comes from the subject distinguished name
 * and throws if it is missing. The other two come from custom non-critical extensions and fall
 * back to an empty string on any problem.
 */
package ru.lanvidex.guest.domain.entity

import java.security.PrivateKey
import java.security.cert.X509Certificate

data class CertificatePassageDto(
    val intermediateCert: X509Certificate,
    val privateKey: PrivateKey,
    val cert: X509Certificate,
    val cid: String,
    val createAs: String?,
    val userName: String,
    val founderUUID: String?,
    val color: Int? = null,
    val localName: String? = null,
) {


    /**
     * Splits the subject name on commas and returns the trimmed text after the first part starting
     * with UID=, so "CN=x,UID=abc" gives "abc"; error() throws IllegalStateException when no part
     * matches.
     */
    fun getUUIDCertificate(): String {
        val subjectName = cert.subjectX500Principal.name
        return subjectName.split(",")
            .find { it.trim().startsWith("UID=") }
            ?.substringAfter("UID=")
            ?.trim()
            ?: error("Operation failed")
    }

    /**
     * Returns an empty string when the extension is absent, has two bytes or fewer, or reading it
     * throws.
     */
    fun getUUIDKey(): String {
        return try {
            if (cert.nonCriticalExtensionOIDs.contains("1.3.6.1.4.1.99999.1.1")) {
                val rawValue = cert.getExtensionValue("1.3.6.1.4.1.99999.1.1")
                // getExtensionValue returns the value wrapped in an OCTET STRING, and the first
                // two bytes are treated as its tag and length, so bytes 04 03 61 62 63 yield
                // "abc".
                if (rawValue.size > 2) {
                    //DEROctetString
                    val sub = rawValue.sliceArray(2..<rawValue.size)
                    String(sub, Charsets.UTF_8)
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Decodes a second extension OID the same way as getUUIDKey.
     */
    fun getUUIDPoint(): String {
        return try {
            if (cert.nonCriticalExtensionOIDs.contains("1.3.6.1.4.1.99999.1.11")) {
                val rawValue = cert.getExtensionValue("1.3.6.1.4.1.99999.1.11")
                if (rawValue.size > 2) {
                    // Извлекаем только значение, убирая DER-заголовок
                    val sub = rawValue.sliceArray(2..<rawValue.size)
                    String(sub, Charsets.UTF_8)
                } else {
                    ""
                }
            } else {
                ""
            }
        } catch (e: Exception) {
            ""
        }
    }
}
