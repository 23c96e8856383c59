// Stand-in for kotlin.text.StringsKt (minified name).
package Q2;

import kotlin.text.StringsKt;

public final class f_2 {
    private f_2() {
    }

    // trim()
    public static CharSequence A0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // isBlank()
    public static boolean m0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // replace(oldValue, newValue) (ignoreCase false)
    public static String b0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
