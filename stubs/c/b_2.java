// Stand-in for an R8 outline in androidx.activity.compose's minified package: k(a, b) is the string concatenation a + b.
package c;

public final class b_2 {
    private b_2() {
    }

    public static String k(String first, String second) {
        return first + second;
    }
}
