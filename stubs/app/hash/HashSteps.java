// Stand-in for an R8 outline class (invented name): one step of a data-class hashCode that R8 moved out into a static
// method.
package app.hash;

public final class HashSteps {
    private HashSteps() {
    }

    /** (acc + Integer.hashCode(value)) * factor */
    public static int mix(int value, int acc, int factor) {
        return (acc + Integer.hashCode(value)) * factor;
    }
}
