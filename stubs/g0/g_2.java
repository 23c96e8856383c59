// Stand-in for an unidentified androidx.compose.ui.graphics type (minified name): only the type of an unused static field of
// AppComposeKt; the code uses no member of it.
package g0;

public final class g_2 {
    private g_2() {
    }
}
