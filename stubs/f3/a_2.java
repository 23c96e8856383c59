// Stand-in for an R8 merge class (minified name): compose Key(nativeKeyCode), kotlin ArraysKt.reverse(byte[]) and the app's own hex
// formatting of the protocol log lines.
package f3;

public final class a_2 {
    private a_2() {
    }

    // Key_androidKt.Key(nativeKeyCode): the packed compose key of an Android key code
    public static long b(int nativeKeyCode) {
        return androidx.compose.ui.input.key.Key_androidKt.Key(nativeKeyCode);
    }

    // ArraysKt.reverse(array), in place
    public static void t(byte[] array) {
        kotlin.collections.ArraysKt.reverse(array);
    }

    // the app's hex of one byte, e.g. 0x30 -> "30"
    public static String z(byte value) {
        return String.format("%02X", value & 0xFF);
    }

    // the app's hex of a byte array, e.g. {0x30, 0x00} -> "30 00"
    public static String A(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            if (sb.length() > 0) sb.append(' ');
            sb.append(z(b));
        }
        return sb.toString();
    }
}
