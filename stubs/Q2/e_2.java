// Stand-in for kotlin.text.Regex (minified name; the real class is final): hands on to a real Regex.
package Q2;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class e_2 {
    public final Regex regex;

    public e_2(String pattern) {
        regex = new Regex(pattern);
    }

    // regex.find(input)
    public static MatchResult a(e_2 regex, CharSequence input) {
        return regex.regex.find(input, 0);
    }
}
