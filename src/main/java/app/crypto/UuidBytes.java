/*
 * UUID.fromString throws IllegalArgumentException on malformed text. Otherwise the high 64 bits
 * fill bytes 0 to 7 and the low 64 bits fill bytes 8 to 15.
 */
package app.crypto;

import java.nio.ByteBuffer;
import java.util.UUID;

/** The 16 bytes of a UUID string, most significant first. */
public final class UuidBytes {
    private UuidBytes() {
    }

    public static byte[] toBytes(String uuid) {
        UUID value = UUID.fromString(uuid);
        return ByteBuffer.allocate(16).putLong(value.getMostSignificantBits()).putLong(value.getLeastSignificantBits()).array();
    }
}
