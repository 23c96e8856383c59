// Stand-in for the class AppComposeKt.createDefaultDensity() creates (minified name; its library is not known),
// a c3.a_2 with a no-argument constructor. No members are used.
package g3;

public final class f_2 implements c3.a_2 {
    public f_2() {
    }
}
