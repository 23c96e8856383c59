/*
 * One step of the running hash: it adds the int's hash to the accumulator and multiplies by a
 * factor.
 */
package app.hash;

/** One step of a data class's hashCode, shared by the data classes that hash an int field this way. */
public final class HashSteps {
    private HashSteps() {
    }

    /** (acc + Integer.hashCode(value)) * factor */
    public static int mix(int value, int acc, int factor) {
        // Example: mix(5, 3, 31) gives (3 + 5) * 31 = 248; overflow wraps as usual for int
        // arithmetic.
        return (acc + Integer.hashCode(value)) * factor;
    }
}
