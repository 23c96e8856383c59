package streams

import java.util.zip.ZipInputStream

/** The bytes of the zip's current entry. */
fun readEntryBytes(zip: ZipInputStream): ByteArray = zip.readBytes()
