/*
 * Appends value's decimal form to text, e.g. of("n=", 5) gives "n=5".
 */
package app.progress;

/** String concatenation helper. */
public final class Concat {
    private Concat() {
    }

    public static String of(String text, long value) {
        return text + value;
    }
}
