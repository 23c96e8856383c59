// Stand-in for androidx.compose.runtime.Composer.Companion (minified name); a is Composer.Empty.
package N;

public final class l_2 {
    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();

    private l_2() {
    }
}
