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
}
