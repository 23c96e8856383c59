// Stand-in for an unidentified androidx.compose.ui.graphics.drawscope type (minified name): only the type of an unused static field of
// AppComposeKt; the code uses no member of it.
package i0;

public final class b_2 {
    private b_2() {
    }
}
