/*
 * Static helpers that join strings; the private constructor keeps the class from being
 * instantiated.
 */
package app.text;

/** String concatenations shared by several call sites. */
public final class StringConcat {
    private StringConcat() {
    }

    /** first + second */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** prefix + value */
    public static String concatIntWithPrefix(int value, String prefix) {
        // The prefix comes first although it is the second argument: (5, "n") gives "n5".
        return prefix + value;
    }
}
