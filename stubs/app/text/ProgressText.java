// Stand-in for an R8 string-concatenation outline (invented name): concatIntWithPrefix(value, prefix) = prefix + value.
package app.text;

public final class ProgressText {
    private ProgressText() {
    }

    public static String concatIntWithPrefix(int value, String prefix) {
        return prefix + value;
    }
}
