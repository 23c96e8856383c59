/*
 * Static helpers that build the uppercase hex for log lines; an empty array gives an empty string.
 */
package app.crypto;

/** The hex the protocol log lines show. */
public final class ProtocolHex {
    private ProtocolHex() {
    }

    /** One byte, e.g. 0x30 -> "30". */
    public static String hex(byte value) {
        // Masking widens the byte to 0 to 255, so a byte of -1 prints as FF.
        return String.format("%02X", value & 0xFF);
    }

    /** A byte array, e.g. {0x30, 0x00} -> "30 00". */
    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(hex(b));
        }
        return sb.toString();
    }
}
